/*
 * Wraps a list of medication records in a reassignable data field.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicationsRemoteModel(var data: List<MedicationRemoteModel>)
