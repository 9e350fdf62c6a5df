/*
 * Delete response that carries only an optional message.
 */
package com.norrorex.core.datasource.remote.api.models

import androidx.annotation.Keep

@Keep
data class DeleteResponseModel(
    val message : String?
)
