package com.norrorex.core.datasource.remote.api.models

import com.norrorex.core.datasource.remote.api.models.response.CountryResponseDto

/**
 * Response model for countries list.
 * Wraps the list of countries in a "data" field.
 */
data class ProfessionalCountriesResponse(
    val data: List<CountryResponseDto>? = null,
)
