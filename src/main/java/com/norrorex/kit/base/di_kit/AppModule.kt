/*
 * Supplies app-wide singletons through Hilt: the application context under a name, the video-call
 * objects and a DataStoreManager, plus a seconds-to-milliseconds extension on Double. The
 * video-call objects form a chain. VideoCallLocalDatasource feeds FCMHandler, both feed
 * VideoCallManager, and VideoCallManager together with CallsRepository feeds IncomingCallHandler.
 * Hilt resolves this chain by type, so the order of the provider methods does not matter.
 */
package com.norrorex.kit.base.di_kit

import android.app.Application
import android.content.Context
import com.norrorex.core.datasource.local.DataStoreManager
import com.norrorex.kit.features.videocall_kit.FCMHandler
import com.norrorex.kit.features.videocall_kit.IncomingCallHandler
import com.norrorex.kit.features.videocall_kit.VideoCallManager
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Named("coreContext")
    @Singleton
    fun providesContext(context: Application): Context = context.applicationContext

    /**
     * The provider takes the FCM handler before the repository, but VideoCallManager's constructor
     * takes them the other way round. The return type is inferred, so the binding key is
     * VideoCallManager itself.
     */
    @Provides
    @Singleton
    fun provideVideoCallClient(context: Application, fCMHandler: FCMHandler,
                               videoCallRepository: VideoCallLocalDatasource
    )=   VideoCallManager(context, videoCallRepository,fCMHandler)

    @Provides
    @Singleton
    fun provideDataStoreManager(@ApplicationContext context: Context): DataStoreManager {
      return DataStoreManager(context)
    }

    /**
     * Because this is a singleton, VideoCallManager and every other consumer get the same
     * FCMHandler instance.
     */
    @Provides
    @Singleton
    fun provideFCMHandler(
      context: Application,
      videoCallRepository: VideoCallLocalDatasource
    ) = FCMHandler(context, videoCallRepository)

    /**
     * All four arguments are singletons, so this handler shares its datasource and manager with
     * the rest of the call code.
     */
    @Provides
    @Singleton
    fun provideIncomingCallHandler(
      context: Application,
      videoCallLocalData: VideoCallLocalDatasource,
      videoCallManager: VideoCallManager,
      repository: CallsRepository
    ) = IncomingCallHandler(context, videoCallLocalData, videoCallManager, repository)


  }

/**
 * Extension function to convert a Double (in seconds) to milliseconds (Long).
 * Useful for converting time intervals from seconds to milliseconds.
 */
fun Double.toMillis(): Long {
    // Truncates toward zero after scaling. For example, 1.5 becomes 1500 and 2.0009 becomes 2000,
    // because 2000.9 drops its fraction.
    return (this * 1000).toLong()
}
