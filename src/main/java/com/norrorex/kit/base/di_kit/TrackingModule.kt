/*
 * Registers app-wide Hilt bindings for tracking: a BusinessIntelligence reporter built from the
 * application context, the named BI API, the professional repository and the named country and
 * language codes; a FirebaseWrapper; and a Tracking object that receives that same
 * BusinessIntelligence instance.
 */
package com.norrorex.kit.base.di_kit

import android.content.Context
import com.norrorex.core.datasource.remote.api.BusinessIntelligenceApi
import com.norrorex.kit.base.tracking_kit.BusinessIntelligence
import com.norrorex.kit.base.tracking_kit.FirebaseWrapper
import com.norrorex.kit.base.tracking_kit.Tracking
import com.norrorex.kit.features.feature_professional.data.ProfessionalRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TrackingModule {
    @Singleton
    @Provides
    fun provideBusinessIntelligence(
        @ApplicationContext context: Context,
        @Named("coreBusinessIntelligenceApiRetrofit") businessIntelligenceApi: BusinessIntelligenceApi,
        professionalRepository: ProfessionalRepository,
        @Named("countryIso") countryIso: String,
        @Named("languageIso") languageIso: String,
    ) = BusinessIntelligence(
        context,
        businessIntelligenceApi,
        professionalRepository,
        countryIso,
        languageIso
    )

    @Singleton
    @Provides
    fun provideFirebaseWrapper() =
        FirebaseWrapper()

    /**
     * Tracking reads its country code from the same "countryIso" binding as BusinessIntelligence.
     */
    @Singleton
    @Provides
    fun provideTracking(
        businessIntelligence: BusinessIntelligence,
        @Named("countryIso") countryIso: String
    ) =
        Tracking(businessIntelligence, countryIso)
}
