package com.norrorex.kit.features.feature_medical_history.ui.medications

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import com.norrorex.kit.features.feature_medical_history.ui.ProfileHistoryRow

/**
 * One row of the medication list: name over posology; a tap opens it for editing.
 */
@Composable
fun ProfileMedicationItem(
    modifier: Modifier = Modifier,
    medication: MedicationsModel,
    onEditClick: () -> Unit = {},
) = ProfileHistoryRow(modifier, medication.name, medication.posology.orEmpty(), "medication_edit", onEditClick)
