/*
 * Holds one required, non-null boolean flag, has_edit_profile.
 */
package com.norrorex.core.datasource.remote.api.models

data class Features(
    val has_edit_profile: Boolean
)
