/*
 * Matches a response carrying the prescriptions list under a data key.
 */
package com.norrorex.kit.features.feature_medical_history.domain

data class PrescriptionsDataRemoteModel(val data: List<PrescriptionsModel>)
