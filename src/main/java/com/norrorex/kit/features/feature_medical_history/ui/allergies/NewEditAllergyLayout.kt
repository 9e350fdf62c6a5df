/*
 * Shows a scrollable form that creates a new allergy or edits an existing one, depending on
 * whether a model is passed in. The name, details and severity are each held in remembered mutable
 * state that starts from the model's values. The text fields and the severity bar write straight
 * back into that state. The buttons at the bottom read it to build an AllergyRequestsDTO for the
 * caller. With no model, one save button calls onCreate; with a model, an optional save button
 * calls onEdit and a delete button calls onDelete.
 */
package com.norrorex.kit.features.feature_medical_history.ui.allergies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel
import com.norrorex.kit.features.feature_medical_history.domain.AllergyRequestsDTO
import com.norrorex.kit.ui.composable.CancelButton
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.SeverityRatingBar
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * The model being null or not picks the mode, and that choice is fixed for each call. The
 * callbacks only get form values; nothing is saved or deleted here.
 */
@Composable
internal fun NewEditAllergyLayout(
    modifier: Modifier = Modifier,
    model: AllergyModel? = null,
    onCreate: (AllergyRequestsDTO) -> Unit = {},
    onEdit: ((AllergyRequestsDTO) -> Unit)? = null,
    onDelete: () -> Unit = {},
) {
    val state = rememberScrollState()
    // remember has no key, so each field takes the model's values only on first composition. If a
    // different model is passed to the same instance later, the fields keep their current values
    // instead of reloading.
    val allergyName = remember { mutableStateOf(model?.name) }
    val allergyDetails = remember { mutableStateOf(model?.description) }
    // Severity is kept as a String so it matches the model and the DTO. It is null until the model
    // supplies one or the user picks a rating.
    val severity = remember { mutableStateOf(model?.severity) }


    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(state)
            .imePadding()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp, bottom = 16.dp)
            .semantics {
                // Makes the test tags below visible as resource ids, so UI automation tools
                // outside the app process can find these nodes. The same setting is repeated on
                // each tagged child.
                testTagsAsResourceId = true
            }
            .testTag("new_edit_allergy_column")
    ) {
        Text(
            text = stringResource(R.string.norrorex_medical_history_allergy_name_hint),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary,
            ),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        CustomTextField(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("allergy_name"),
            text = allergyName.value.orEmpty(),
            placeholder = "",
            isEditable = true,
            updateText = { allergyName.value = it },
        )
        Text(
            text = stringResource(R.string.norrorex_medical_history_allergy_details_hint),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary,
            ),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        CustomTextField(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("allergy_details"),
            text = allergyDetails.value.orEmpty(),
            placeholder = "",
            isEditable = true,
            updateText = { allergyDetails.value = it },
        )
        Text(
            text = stringResource(R.string.norrorex_medical_history_allergy_severity),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary,
            ),
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // The bar works with integers while the state holds text, so values are converted both
        // ways.
        SeverityRatingBar(
            Modifier
                .semantics {
                    testTagsAsResourceId = true
                }
                .testTag("allergy_severity"),
            currentNumber = (severity.value ?: "0").toInt(),
            updateRating = {
                severity.value = it.toString()
            }
        )
        // It has the same color as the background, so no line shows. Its weight asks the Column to
        // give it the leftover height, which spaces the fields apart from the buttons.
        HorizontalDivider(
            color = Colors.onPrimary,
            modifier = Modifier.weight(1f)
        )
        // Create mode shows the required-fields note and a single save button; there is no delete.
        if (model == null) {
            Text(
                text = stringResource(R.string.norrorex_medical_history_required_fields),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 11.sp,
                    lineHeight = 13.sp,
                    color = Colors.textViewHintColor,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
            // Enabled only while the name is non-empty, so "" or null disables saving. The second
            // DTO argument is empty here, where the edit button passes model.id. If the user never
            // rates, severity is sent as "0".
            PrimaryButton(
                enabled = !allergyName.value.isNullOrEmpty(),
                buttonText = stringResource(R.string.norrorex_medical_history_save),
                onClick = {
                    onCreate(
                        AllergyRequestsDTO(
                            allergyDetails.value.orEmpty(),
                            "",
                            allergyName.value.orEmpty(),
                            severity.value ?: "0"
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTagsAsResourceId = true
                    }
                    .testTag("save_allergy_button"),
            )
        } else {
            // In edit mode the save button appears only when the caller passes onEdit. Without it
            // the screen only lets the user delete.
            if (onEdit != null) {
                PrimaryButton(
                    enabled = !allergyName.value.isNullOrEmpty(),
                    buttonText = stringResource(R.string.norrorex_medical_history_save),
                    onClick = {
                        onEdit(
                            AllergyRequestsDTO(
                                allergyDetails.value.orEmpty(),
                                model.id,
                                allergyName.value.orEmpty(),
                                severity.value ?: "0"
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            testTagsAsResourceId = true
                        }
                        .testTag("edit_allergy_button"),
                )
            }
            // The delete button is shown for every existing model and calls onDelete directly,
            // with no confirmation step in this layout.
            CancelButton(
                buttonText = stringResource(R.string.norrorex_medical_history_delete),
                onClick = { onDelete() },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        testTagsAsResourceId = true
                    }
                    .testTag("delete_allergy_button"),
            )
        }
    }
}

/**
 * Preview only, to view the layout in the IDE.
 */
@Preview
@Composable
fun PreviewNewEditAllergyLayout() {
    NorrorexTheme {
        // With all defaults the model is null, so the preview shows create mode with empty fields
        // and a disabled save button.
        NewEditAllergyLayout()
    }
}
