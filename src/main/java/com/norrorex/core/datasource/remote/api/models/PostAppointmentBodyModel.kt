/*
 * Holds four nullable values, so an instance may leave any of them null.
 */
package com.norrorex.core.datasource.remote.api.models

data class PostAppointmentBodyModel(
    val to: String?,
    val price: Int?,
    val starts_at: Int?,
    val type: String?,
)
