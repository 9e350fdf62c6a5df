/*
 * Wraps a non-null list of PrescriptionResponseModel under data; the list itself may still be
 * empty.
 */
package com.norrorex.core.datasource.remote.api.models

data class PrescriptionsResponseModel(
    val data: List<PrescriptionResponseModel>
)
