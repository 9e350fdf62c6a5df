/*
 * Outer response wrapper whose required data field holds the organization's service details.
 */
package com.norrorex.core.datasource.remote.api.models.response

data class OrganizationResponseDto(val data: OrganizationServiceResponseDto)
