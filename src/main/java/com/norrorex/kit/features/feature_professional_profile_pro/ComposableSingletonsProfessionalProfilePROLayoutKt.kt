package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable
import medi.quo.core.ProfessionalProfileDataSource

/**
 * Contiene lambdas @Composable usadas por ProfessionalProfilePROLayout.
 */
internal object ComposableSingletonsProfessionalProfilePROLayoutKt {
    /**
     * Renders the layout with mock profile data and an empty email.
     */
    val lambda1: @Composable (() -> Unit) = {
        ProfessionalProfilePROLayout(
            getUserAccount = ProfessionalProfileDataSource.mock,
            email = ""
        )
    }
}
