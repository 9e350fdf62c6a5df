/*
 * Organization service details; service_guide is a required, non-null string.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class OrganizationServiceResponseDto(val service_guide: String)
