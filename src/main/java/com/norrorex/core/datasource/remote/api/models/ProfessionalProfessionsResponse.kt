/*
 * Wraps a list of professions that stays null when none is given.
 */
package com.norrorex.core.datasource.remote.api.models

import com.norrorex.core.datasource.remote.api.models.response.ProfessionResponseDto

data class ProfessionalProfessionsResponse(
    val data: List<ProfessionResponseDto>? = null,
)
