/*
 * Describes one call party by three non-null fields.
 */
package com.norrorex.core.datasource.remote.api.models

data class TwilioCallInfoResponse (

    val full_name: String,
    val hash: String,
    val full_phone_number: String
) {

    /**
     * Folds the field hashes in order with 31, so hashes a, b, c give 961a + 31b + c, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = full_name.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + full_phone_number.hashCode()

        return result
    }
}
