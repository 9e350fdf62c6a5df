package com.norrorex.kit.features.feature_medical_history.ui.illnesses

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import com.norrorex.kit.features.feature_medical_history.ui.ProfileHistoryRow

/**
 * One row of the disease list: name over diagnosisDate; a tap opens it for editing.
 */
@Composable
fun ProfileDiseaseItem(
    modifier: Modifier = Modifier,
    disease: DiseaseModel,
    onEditClick: () -> Unit = {},
) = ProfileHistoryRow(modifier, disease.name, disease.diagnosisDate.orEmpty(), "disease_edit", onEditClick)
