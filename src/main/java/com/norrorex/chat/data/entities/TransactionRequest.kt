/*
 * Request body carrying a single transaction_id string, declared non-null.
 */
package com.norrorex.chat.data.entities

internal data class TransactionRequest(
    val transaction_id: String
)
