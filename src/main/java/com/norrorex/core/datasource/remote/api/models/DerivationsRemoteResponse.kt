/*
 * Response wrapper whose data field holds a non-null list of derivations.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class DerivationsRemoteResponse(
    val data : List<DerivationsRemoteModel>
)
