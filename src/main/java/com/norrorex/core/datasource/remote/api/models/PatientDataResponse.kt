/*
 * Holds one patient record as flat values; every field is nullable, so an absent value stays null,
 * and billing, profile, subscription and ban fields sit side by side.
 */
package com.norrorex.core.datasource.remote.api.models

data class PatientDataResponse(
    val id: Int?,
    val customer_token: String?,
    val stripe_id: String?,
    val card_brand: String?,
    val card_last_four: Int?,
    val currency: String?,
    val country_code: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val dni: String?,
    val birth_date: String?,
    val gender: Long?,
    val avatar: String?,
    val subscription: Subscription?,
    val roomId: Int?,
    val banned_at: String?
)
