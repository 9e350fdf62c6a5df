/*
 * Wraps a list of regions that stays null when none is given.
 */
package com.norrorex.core.datasource.remote.api.models

import com.norrorex.core.datasource.remote.api.models.response.RegionResponseDto

data class ProfessionalRegionsResponse(
    val data: List<RegionResponseDto>? = null,
)
