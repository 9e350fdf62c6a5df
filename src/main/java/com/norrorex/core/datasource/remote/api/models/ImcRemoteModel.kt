/*
 * Holds one record with weight, height and value, each nullable, plus optional timestamps and an
 * attached professional.
 */
package com.norrorex.core.datasource.remote.api.models

data class ImcRemoteModel(
    val id: Int?,
    val weight: Double?,
    val height: Double?,
    val value: Double?,
    val customer_hash: String?,
    val professional: Professional?,
    val created_at: String?,
    val updated_at: String?
) {
    /**
     * Only hash is required; name and avatar may be null.
     */
    data class Professional(val hash: String, val name: String?, val avatar: String?)
}
