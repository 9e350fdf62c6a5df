/*
 * Holds five Boolean flags, none nullable, so each must always carry a value.
 */
package com.norrorex.core.datasource.remote.api.models

data class OnboardingStatusRemoteModel(
    val basic_info: Boolean,
    val identity_info: Boolean,
    val profession_info: Boolean,
    val profession_validation_info: Boolean,
    val selfie_provided: Boolean,
)
