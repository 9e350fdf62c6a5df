/*
 * Wraps one ProfessionalResponseModel in a single required, non-nullable data field.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfessionalProfileResponseModel(
    val data: ProfessionalResponseModel
)
