package com.norrorex.kit.features.feature_patient_profile.domain

/**
 * The patient's summary counters, each as display text.
 */
data class PatientSummaryCountModel(
    val reportsCount: String,
    val prescriptionsCount: String,
    val allergiesCount: String,
    val diseasesCount: String,
    val medicationsCount: String,
    val imcsCount: String,
    val notesCount: String,
    val otherRoomsCount: String,
    val clinicalCoursesCount: String,
    val imagesCount: String,
    val diagnosticsCount: String,
)
