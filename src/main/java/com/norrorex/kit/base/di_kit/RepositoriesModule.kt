/*
 * Creates one shared instance of each repository for the whole app. Nearly all of them wrap the
 * network APIs bound under the "coreProChatApi", "coreProApi" and "coreCallsRestApi" names, and
 * only VideoCallLocalDatasource is built from the Application. Other modules depend on these
 * singletons. AppModule uses the call repositories, DelegateModule uses PrescriptionRepository,
 * and SocketModule uses ProfessionalRepository, so all of them share the state held here.
 */
package com.norrorex.kit.base.di_kit

import android.app.Application
import com.norrorex.core.datasource.remote.api.CallsRestApi
import com.norrorex.core.datasource.remote.api.NorrorexProApi
import com.norrorex.core.datasource.remote.api.NorrorexProChatApi
import com.norrorex.kit.features.appointments_kit.data.AppointmentsRepository
import com.norrorex.kit.features.feature_patient_data.data.PatientDataRepository
import com.norrorex.kit.features.feature_patient_notes.data.UserProfileNotesRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.CachePatientRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConversationRequestRepository
import com.norrorex.kit.features.feature_patient_profile.data.repositories.SupportRepository
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import com.norrorex.kit.features.feature_rooms.data.RoomsRepository
import com.norrorex.kit.features.feature_scheduled_messages.data.ScheduledMessagesRepository
import com.norrorex.kit.features.professional_room_profile.data.ProfessionalRoomProfileRepository
import com.norrorex.kit.features.videocall_kit.data.CallsRepository
import com.norrorex.kit.features.videocall_kit.data.VideoCallLocalDatasource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Dagger module that provides repository instances.
 *
 * This module defines how repository classes such as [CallsRepository] or [VideoCallLocalDatasource]
 * are created and injected throughout the application. It ensures that these repositories are singletons
 * and can be shared across different parts of the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    /**
     * Most repositories here take the "coreProChatApi" NorrorexProChatApi; the qualifier must match
     * the name under which that API is bound.
     */
    @Provides
    @Singleton
    fun provideConversationRequestRepository(
        @Named("coreProChatApi")
        norrorexProChatApi: NorrorexProChatApi
    ) = ConversationRequestRepository(norrorexProChatApi)

    /**
     * It has no dependencies, and being a singleton means every consumer works on the same cached
     * patient data.
     */
    @Provides
    @Singleton
    fun provideCachePatientRepository() = CachePatientRepository()

    /**
     * This is the only provider that needs the "coreCallsRestApi" binding, passed after the chat
     * API. IncomingCallHandler in AppModule receives this same instance.
     */
    @Provides
    @Singleton
    fun provideCallsRepository(
        @Named("coreProChatApi") norrorexProChatApi: NorrorexProChatApi,
        @Named("coreCallsRestApi") callsRestApi: CallsRestApi
    ) = CallsRepository(norrorexProChatApi,callsRestApi)

    /**
     * Uses a single chat API and shares that API instance with the other repositories.
     */
    @Provides
    @Singleton
    fun provideRoomsRepository(@Named("coreProChatApi") norrorexProChatApi: NorrorexProChatApi) =
        RoomsRepository(norrorexProChatApi)


    @Provides
    @Singleton
    fun providePatientDataRepository(@Named("coreProChatApi") api: NorrorexProChatApi) =
        PatientDataRepository(api)


    /**
     * Uses the same chat-API binding as the repositories above.
     */
    @Provides
    @Singleton
    fun provideSupportRepository(@Named("coreProChatApi") api: NorrorexProChatApi) =
        SupportRepository(api)

    /**
     * Uses the same chat-API binding as the repositories above.
     */
    @Provides
    @Singleton
    fun provideUserProfileNotesRepository(@Named("coreProChatApi") api: NorrorexProChatApi) =
        UserProfileNotesRepository(api)


    /**
     * DocumentationDelegate in DelegateModule receives this same instance.
     */
    @Provides
    @Singleton
    fun providePrescriptionRepository(@Named("coreProChatApi") api: NorrorexProChatApi) =
        PrescriptionRepository(api)

    /**
     * Builds the local call datasource from the Application. FCMHandler, VideoCallManager and
     * IncomingCallHandler all read and write this one instance.
     */
    @Provides
    @Singleton
    fun provideVideoCallRepository(context: Application) = VideoCallLocalDatasource(context)


    /**
     * Depends only on the chat API.
     */
    @Provides
    @Singleton
    fun provideAppointmentsRepository(
        @Named("coreProChatApi") norrorexProChatApi: NorrorexProChatApi
    ) =
        AppointmentsRepository(norrorexProChatApi)

    /**
     * This is the only repository that takes both APIs, in the order pro API then chat API.
     * ChatSocket in SocketModule receives this instance.
     */
    @Provides
    @Singleton
    fun provideProfessionalRepository(@Named("coreProApi") norrorexProApi: NorrorexProApi,
                                      @Named("coreProChatApi") norrorexProApiChat: NorrorexProChatApi)=
        ProfessionalRepository(norrorexProApi,norrorexProApiChat)

    /**
     * Depends only on the chat API.
     */
    @Provides
    @Singleton
    fun provideScheduledMessagesRepository(@Named("coreProChatApi") norrorexProApiChat: NorrorexProChatApi)=
        ScheduledMessagesRepository(norrorexProApiChat)


    /**
     * Unlike most providers here, this one uses only the "coreProApi" binding and not the chat
     * API.
     */
    @Provides
    @Singleton
    fun provideProfessionalRoomProfileRepository(
        @Named("coreProApi") norrorexProApi: NorrorexProApi
    ) = ProfessionalRoomProfileRepository(norrorexProApi)
}
