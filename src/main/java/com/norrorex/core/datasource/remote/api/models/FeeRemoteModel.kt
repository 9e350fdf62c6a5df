/*
 * Holds two nullable integers, fee and tpv_fee; each may be null on its own.
 */
package com.norrorex.core.datasource.remote.api.models

data class FeeRemoteModel(
    val fee: Int?,
    val tpv_fee: Int?
)
