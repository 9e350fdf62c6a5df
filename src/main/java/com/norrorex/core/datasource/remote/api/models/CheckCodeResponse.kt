/*
 * Wraps optional data holding two access tokens and a professional record, each nullable.
 */
package com.norrorex.core.datasource.remote.api.models

data class CheckCodeResponse(
    val data: Data?
) {
    data class Data(
        val access_token: String?,
        val chat_access_token: String?,
        val professional: ProfessionalResponse?,
    )
}
