/*
 * Describes one consultor entry; every field, including the numeric room_id, is nullable.
 */
package com.norrorex.core.datasource.remote.api.models

data class InterConsultorResponseModel(
    val hash: String?,
    val status: String?,
    val avatar: String?,
    val name: String?,
    val speciality_alias: String?,
    val room_id: Int?
)
