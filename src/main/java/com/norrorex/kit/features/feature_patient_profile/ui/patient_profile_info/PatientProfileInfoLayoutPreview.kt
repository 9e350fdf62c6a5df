/*
 * Previews PatientProfileInfoLayout in light and dark themes, using the model from
 * PatientPRODataDomainModel.empty() and an empty list.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel

@PreviewLightDark
@Composable
private fun PatientProfileInfoLayoutPreview() {
    PatientProfileInfoLayout(
        model = PatientPRODataDomainModel.empty(),
        list = emptyList(),
    )
}
