package com.norrorex.kit.features.feature_medical_history.ui.allergies

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel
import com.norrorex.kit.features.feature_medical_history.ui.ProfileHistoryRow

/**
 * One row of the allergy list: name over description; a tap opens it for editing.
 */
@Composable
fun ProfileAllergiesItem(
    modifier: Modifier = Modifier,
    allergy: AllergyModel,
    onEditAllergyClick: () -> Unit = {},
) = ProfileHistoryRow(modifier, allergy.name, allergy.description.orEmpty(), "allergy_edit", onEditAllergyClick)
