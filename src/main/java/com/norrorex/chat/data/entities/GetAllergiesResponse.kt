/*
 * Holds one page of allergies with paging numbers; from, to and both page URLs may be null.
 */
package com.norrorex.chat.data.entities

data class GetAllergiesResponse(
    val data: List<ExternalAllergy>,
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val from: Int?,
    val to: Int?,
    val next_page_url: String?,
    val prev_page_url: String?
)
