/*
 * Wraps one ExternalDisease in a data property that may be null.
 */
package com.norrorex.chat.data.entities

data class PostDiseaseResponse(val data: ExternalDisease?)
