/*
 * Renders the profile layout in the IDE preview with an empty model, using default values for its
 * other parameters.
 */
package com.norrorex.kit.features.feature_professional_profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norrorex.kit.features.feature_professional.domain.ProfessionalProfileModel

@Preview(showBackground = true)
@Composable
internal fun ProfessionalProfileLayoutPreview() {
    ProfessionalProfileLayout(
        data = ProfessionalProfileModel.empty()
    )
}
