/*
 * Renders a medications profile screen. It shows an illustration with explanatory text when the
 * list is empty, or a lazily built list of medication rows otherwise, and in both cases also emits
 * a bottom-centred floating add button. The two argument-free functions call the main layout with
 * an empty list and with two sample models, so each branch can be exercised. Taps are not handled
 * here: edit and add clicks go out through caller-supplied callbacks, which default to no-ops.
 */
package com.norrorex.kit.features.feature_medical_history.ui.medications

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.theme.Colors

@Composable
fun PreviewProfileEmptyMedicationsLayout() {
    // An empty list sends the layout into its illustration branch.
    ProfileMedicationsLayout(medications = emptyList())
}

@Composable
fun PreviewProfileMedicationsLayout() {
    // Two entries are enough to take the non-empty branch; the blank ids and hashes are never read
    // by this file.
    val medications = listOf(
        MedicationsModel(
            id = "",
            name = "Ibuprofeno",
            posology = "Cada 8h 4mg",
            description = "Detalles del tratamiento",
            customerHash = "",
            createdAt = "27/10/21",
            updatedAt = "",
            deletedAt = null,
        ),
        MedicationsModel(
            id = "",
            name = "Paracetamol",
            posology = "Cada 8h 4mg",
            description = "Detalles del tratamiento",
            customerHash = "",
            createdAt = "27/10/21",
            updatedAt = "",
            deletedAt = null,
        ),
    )

    // No callbacks are passed, so the defaults make edit and add taps do nothing here.
    ProfileMedicationsLayout(
        medications = medications,
    )
}

@Composable
internal fun ProfileMedicationsLayout(
    modifier: Modifier = Modifier,
    medications: List<MedicationsModel>,
    onAddMedicationClick: () -> Unit = {},
    onEditMedicationButtonClick: (MedicationsModel) -> Unit = {},
) {
    // The branch is chosen only by emptiness, so a list with one entry already shows the list
    // view.
    if (medications.isEmpty()) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.onPrimary)
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image takes the full width at a fixed 230dp height, sitting 110dp below the
            // column's top padding.
            Image(
                modifier = Modifier
                    .padding(top = 110.dp)
                    .fillMaxWidth()
                    .height(230.dp),
                painter = painterResource(R.drawable.ic_empty_allergies),
                contentDescription = "empty_allergies"
            )
            Text(
                modifier = Modifier.padding(top = 70.dp),
                text = stringResource(R.string.norrorex_medical_history_add_medication_empty_info),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 28.sp,
                    lineHeight = 34.sp,
                )
            )
            // With weight(1f), this text takes all the vertical space left in the column. That
            // leaves no free space for Arrangement.Center to distribute, so the heading and image
            // stay near the top.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                text = stringResource(R.string.norrorex_medical_history_medications_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.textViewHintColor,
                    fontSize = 17.sp,
                    lineHeight = 22.sp,
                )
            )
        }
    } else {
        // Rows are composed only as they scroll into view, unlike the eager Column above.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(Colors.onPrimary)
                .padding(horizontal = 16.dp)
        ) {
            // Each row's lambda captures its own medication, so the edit callback receives the
            // exact model that was tapped.
            items(medications) { medication ->
                ProfileMedicationItem(
                    medication = medication,
                    onEditClick = {
                        onEditMedicationButtonClick(medication)
                    }
                )
            }
        }
    }

    // This Box is a sibling of the content above, not a child of it, so whether the button
    // overlays the list depends on the caller's parent layout. It also ignores the modifier
    // parameter. testTagsAsResourceId exposes the tags below as resource ids for UI Automator.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "floating_medication_box"),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The click lambda only forwards to onAddMedicationClick.
        FloatingButton(
            modifier = Modifier
                .size(46.dp)
                .testTag(tag = "floating_medication_button"),
            icon = R.drawable.norrorex_ic_add,
            onClick = { onAddMedicationClick() },
        )
    }
}
