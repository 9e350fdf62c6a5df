/*
 * Carries a contact's name, phone, email and target; only email is non-null.
 */
package com.norrorex.core.datasource.remote.api.models

data class ContactBodyModel(
    val name: String?,
    val phone: String?,
    val email: String = "",
    val target: String?,
)
