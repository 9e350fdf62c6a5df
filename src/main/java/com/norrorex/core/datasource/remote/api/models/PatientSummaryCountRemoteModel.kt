/*
 * Groups eleven non-null Int counts. None has a default, so every count must be supplied when an
 * instance is constructed.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientSummaryCountRemoteModel(
    val reports_count: Int,
    val prescriptions_count: Int,
    val allergies_count: Int,
    val medications_count: Int,
    val diseases_count: Int,
    val imcs_count: Int,
    val notes_count: Int,
    val other_rooms_count: Int,
    val clinical_courses_count: Int,
    val images_count: Int,
    val diagnostic_test_prescriptions_count: Int,
)
