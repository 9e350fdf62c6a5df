/*
 * Wraps one ExternalAllergy in a data property that cannot be null.
 */
package com.norrorex.chat.data.entities

data class PostAllergyResponse(val data: ExternalAllergy)
