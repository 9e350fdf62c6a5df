/*
 * Carries four mutable, nullable fields: phone prefix, phone, installation_guid and token.
 */
package com.norrorex.core.datasource.remote.api.models

data class SendVerificationCodeBody(
    var phone_prefix: String?,
    var phone: String?,
    var installation_guid : String?,
    var token: String?
)
