/*
 * Holds one nullable name for a subscription.
 */
package com.norrorex.core.datasource.remote.api.models

data class Subscription(
    val name : String?
)
