/*
 * Wraps a single nullable hash value as a body model.
 */
package com.norrorex.core.datasource.remote.api.models

data class StatusCheckerBodyModel(
    val hash: String?
)
