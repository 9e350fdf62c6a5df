/*
 * Holds a page of ExternalMedication results; data, from, to and both page URLs may be null.
 */
package com.norrorex.chat.data.entities

data class GetMedicationsResponse(
    val data: List<ExternalMedication>?,
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val from: Int?,
    val to: Int?,
    val next_page_url: String?,
    val prev_page_url: String?
)
