/*
 * Binds the ConsultationDelegate and DocumentationDelegate interfaces to their Base
 * implementations as app-wide singletons. Each one is built from repositories and storage bound in
 * the other modules. Injection sites ask for the interface type, never for Base.
 */
package com.norrorex.kit.base.di_kit

import com.norrorex.core.datasource.local.DataStoreManager
import com.norrorex.kit.features.feature_consultation.ConsultationDelegate
import com.norrorex.kit.features.feature_documentation.DocumentationDelegate
import com.norrorex.kit.features.feature_patient_profile.data.repositories.ConsultationRepository
import com.norrorex.kit.features.feature_prescriptions.data.PrescriptionRepository
import com.norrorex.kit.features.feature_reports.data.ReportsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DelegateModule {

  /**
   * The declared return type is the interface, so the binding key is ConsultationDelegate. Its
   * DataStoreManager is the singleton from AppModule.
   */
  @Provides
  @Singleton
  fun provideConsultationDelegate(
    consultationRepository: ConsultationRepository,
    dataStoreManager: DataStoreManager,
  ): ConsultationDelegate = ConsultationDelegate.Base(consultationRepository,
    dataStoreManager)

  /**
   * Its PrescriptionRepository is the same singleton that RepositoriesModule hands to every other
   * consumer.
   */
  @Provides
  @Singleton
  fun provideDocumentationDelegate(
    reportsRepository: ReportsRepository,
    prescriptionsRepository: PrescriptionRepository,
  ): DocumentationDelegate =
    DocumentationDelegate.Base(reportsRepository, prescriptionsRepository)

}
