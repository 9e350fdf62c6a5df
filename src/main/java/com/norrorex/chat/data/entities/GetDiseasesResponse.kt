/*
 * Holds a page of ExternalDisease results plus paging totals and optional neighbouring page URLs.
 */
package com.norrorex.chat.data.entities

data class GetDiseasesResponse(
    val data: List<ExternalDisease>?,
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val from: Int?,
    val to: Int?,
    val next_page_url: String?,
    val prev_page_url: String?
)
