/*
 * Pairs a profile hash with an integer status.
 */
package com.norrorex.core.datasource.remote.api.models

data class ProfileDataResponse(val hash: String, val status: Int)
