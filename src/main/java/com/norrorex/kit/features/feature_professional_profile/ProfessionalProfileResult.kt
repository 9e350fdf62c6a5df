/*
 * Sealed outcome of a profile load: the model on success, or an error message.
 */
package com.norrorex.kit.features.feature_professional_profile

import com.norrorex.kit.features.feature_professional.domain.ProfessionalProfileModel

sealed class ProfessionalProfileResult {
    data class Success(val data: ProfessionalProfileModel) : ProfessionalProfileResult()
    data class Error(val message: String) : ProfessionalProfileResult()
}
