/*
 * Every top-level field is nullable, including the nested Professional, so readers must handle any
 * of them being absent.
 */
package com.norrorex.core.datasource.remote.api.models

data class PrescriptionResponseModel(
    val id: Int?,
    val professional: Professional?,
    val active_substances: List<String>?,
    val prescribed_at: String?,
    val uuid: String?,
    val contact_id: String?,
) {
    /**
     * Here hash is required, unlike every other field in this model.
     */
    data class Professional(
        val hash: String,
        val name: String?,
        val avatar: String?,
    )
}
