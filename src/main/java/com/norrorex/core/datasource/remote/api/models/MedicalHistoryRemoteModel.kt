/*
 * Wraps a medical history payload in a single data field.
 */
package com.norrorex.core.datasource.remote.api.models

data class MedicalHistoryRemoteModel(val data: MedicalHistoryDataRemoteModel)
