/*
 * Describes one contact from a remote response, with name, phone, email, status, target and room
 * id; every field is nullable.
 */
package com.norrorex.core.datasource.remote.api.models

data class NorroRexContactResponseModel(
    val id: Int?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val status: String?,
    val room_id: Int?,
    val target: String?
)
