/*
 * Holds mutable, nullable phone prefix, phone, verification code and installation fields.
 */
package com.norrorex.core.datasource.remote.api.models

data class CheckVerificationCodeBody(
    var phone_prefix: String?,
    var phone: String?,
    var verification_code: String?,
    var installation_guid: String?
)
