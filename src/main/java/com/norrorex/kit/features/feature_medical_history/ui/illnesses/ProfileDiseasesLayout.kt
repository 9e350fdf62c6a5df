/*
 * Shows a user's list of diseases, or an empty-state picture with two lines of text when the list
 * is empty, and always adds an add button at the bottom center. The screen keeps no state: which
 * branch shows depends only on the list passed in. All actions go back to the caller: the add
 * button calls onAddClick, and each row's edit action passes its own DiseaseModel to
 * onEditDiseaseButtonClick. The two preview functions render the empty branch and the list branch.
 */
package com.norrorex.kit.features.feature_medical_history.ui.illnesses

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.theme.Colors

@Preview
@Composable
fun PreviewProfileEmptyIllnessesLayout() {
    // An empty list makes the layout take the empty-state branch.
    ProfileDiseasesLayout(
        diseases = listOf()
    )
}

@Preview
@Composable
fun PreviewProfileIllnessesLayout() {
    // Both sample entries share the same empty id, which the list accepts because items is called
    // without a key, so rows are tracked by position.
    ProfileDiseasesLayout(
        diseases = listOf(
            DiseaseModel(
                id = "",
                name = "Hernia de Hiato",
                description = "",
                customerHash = "",
                diagnosisDate = "27/10/21",
                resolutionDate = null,
                createdAt = "",
                updatedAt = "",
                deletedAt = null
            ),
            DiseaseModel(
                id = "",
                name = "Hernia de Hiato",
                description = "",
                customerHash = "",
                diagnosisDate = "27/10/21",
                resolutionDate = null,
                createdAt = "",
                updatedAt = "",
                deletedAt = null
            )

        )
    )
}

@Composable
fun ProfileDiseasesLayout(
    modifier: Modifier = Modifier,
    diseases: List<DiseaseModel>,
    onAddClick: () -> Unit = {},
    onEditDiseaseButtonClick: (disease: DiseaseModel) -> Unit = {}
) {
    // The empty check is the only thing that decides between the illustration screen and the
    // scrolling list.
    if (diseases.isEmpty()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(
                    color = Colors.onPrimary
                )
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_illnesses_empty),
                contentDescription = "empty_allergies",
                modifier = Modifier
                    .padding(top = 110.dp)
                    .fillMaxWidth()
                    .height(230.dp)
            )
            Text(
                stringResource(R.string.norrorex_medical_history_add_diseases_empty_info),
                modifier = Modifier
                    .padding(top = 70.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 28.sp,
                    lineHeight = 34.sp
                )
            )
            // weight(1f) makes this text fill whatever height is left after the image and
            // headline. That leaves the column's centered arrangement no free space to share out,
            // so the content sits from its top padding.
            Text(
                stringResource(R.string.norrorex_medical_history_diseases_description),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.textViewHintColor,
                    fontSize = 17.sp,
                    lineHeight = 22.sp
                )
            )
        }

    } else {
        // Setting testTagsAsResourceId exposes the test tag below as a resource id, so UI
        // automation outside Compose can find the list.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(color = Colors.onPrimary)
                .padding(horizontal = 16.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("diseases_lazy_column"),
        ) {
            // Each row's edit lambda captures its own disease, so the caller gets the exact model
            // whose row was tapped.
            items(diseases) { disease ->
                ProfileDiseaseItem(
                    disease = disease,
                    onEditClick = {
                        onEditDiseaseButtonClick(disease)
                    }
                )
            }

        }
    }
    // The Box comes after whichever branch ran, so the add button is present in both states. It
    // uses a fresh Modifier instead of the caller's modifier, and how it stacks with the content
    // depends on the caller's layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Like the list, the button gets a resource-id test tag so automation can reach it in
        // either state.
        FloatingButton(
            modifier = Modifier
                .size(46.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("floating_illness_button"),
            icon = R.drawable.norrorex_ic_add,
            onClick = { onAddClick() }
        )
    }
}
