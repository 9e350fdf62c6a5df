/*
 * Holds the identifier and display text of one derivation, which the list shows and filters.
 */
package com.norrorex.kit.features.feature_consultation.composable

data class DerivationModel(
    val id: String,
    val description: String,
)
