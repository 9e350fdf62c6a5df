/*
 * Audio and video permission flags; each is nullable, so it can be true, false or null.
 */
package com.norrorex.core.datasource.remote.api.models.request

data class PermissionsRequestDto(val audio: Boolean?, val video: Boolean?)
