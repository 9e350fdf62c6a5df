/*
 * Wraps the audio and video flags under a single, non-null permissions property.
 */
package com.norrorex.core.datasource.remote.api.models.request

data class PermissionRequestDto(val permissions: PermissionsRequestDto)
