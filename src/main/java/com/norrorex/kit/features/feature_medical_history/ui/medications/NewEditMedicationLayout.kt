/*
 * Shows one form for creating or editing a medication with name, posology and description fields,
 * and turns the entered text into a MedicationsRequestsDTO for the caller. Whether model is null
 * picks the mode: with no model the screen shows a required-fields note and a save button wired to
 * onCreate, while with a model it fills the fields from it and shows an edit save button and a
 * delete button. The three field values live in local state, and only the button callbacks hand
 * them out.
 */
package com.norrorex.kit.features.feature_medical_history.ui.medications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsRequestsDTO
import com.norrorex.kit.ui.composable.CancelButton
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * onEdit is nullable so an edit screen can leave out its save button, while onDelete is always
 * available in edit mode.
 */
@Composable
internal fun NewEditMedicationLayout(
    modifier: Modifier = Modifier,
    model: MedicationsModel? = null,
    onCreate: (MedicationsRequestsDTO) -> Unit = {},
    onEdit: ((MedicationsRequestsDTO) -> Unit)? = null,
    onDelete: () -> Unit = {}
) {
    // The state lets the form scroll when the three fields and buttons are taller than the screen,
    // for example with the keyboard open.
    val scrollState = rememberScrollState()
    // remember has no key, so the model is read only on first composition; passing a different
    // model to this same call site later does not reset the fields. A null model or a null
    // model.name leaves the state null, which orEmpty below shows as an empty field.
    val name = remember { mutableStateOf(model?.name) }
    val posology = remember { mutableStateOf(model?.posology) }
    val description = remember { mutableStateOf(model?.description) }

    // Modifiers apply outer to inner: imePadding comes before background, so the keyboard inset is
    // not painted onPrimary, and the horizontal padding comes after background, so the colour
    // spans the full width while the content sits 16dp in.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .imePadding()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.norrorex_medical_history_medication_name_hint),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary
            )
        )
        // The label is a separate Text above the field, so the field's placeholder is left empty.
        CustomTextField(
            modifier = Modifier.padding(bottom = 24.dp),
            value = name.value.orEmpty(),
            onValueChanged = { name.value = it },
            placeholder = "",
            optional = true
        )
        Text(
            text = stringResource(R.string.norrorex_medical_history_medication_posology_hint),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary
            )
        )
        // The bottom padding here is 8dp rather than 24dp because the posology example text below
        // supplies the 24dp gap before the next label.
        CustomTextField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = posology.value.orEmpty(),
            onValueChanged = { posology.value = it },
            placeholder = "",
            optional = true
        )
        // fillMaxWidth is needed for TextAlign.End to right-align the text under the field;
        // without it the Text only wraps its content and sits at the start.
        Text(
            text = stringResource(R.string.norrorex_medical_history_medication_posology_hint_value),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 13.sp,
                lineHeight = 18.sp,
                color = Colors.searchHintColor
            ),
            textAlign = TextAlign.End
        )
        Text(
            text = stringResource(R.string.norrorex_medical_history_medication_details_hint),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = Colors.norrorexPrimary
            )
        )
        // Description plays no part in enabling either save button, so it may be sent as an empty
        // string.
        CustomTextField(
            value = description.value.orEmpty(),
            onValueChanged = { description.value = it },
            placeholder = "",
            optional = true
        )
        // Background-colored divider that takes the remaining space, pushing the buttons down
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = Colors.onPrimary
        )
        // A null model means create mode, and only this mode shows the required-fields note and
        // calls onCreate.
        if (model == null) {
            Text(
                text = stringResource(R.string.norrorex_medical_history_required_fields),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 11.sp,
                    lineHeight = 13.sp,
                    color = Colors.textViewHintColor
                ),
                textAlign = TextAlign.Center
            )
            // The check uses isNullOrEmpty without trimming, so a name of "  " counts as filled.
            // For example, name "Ibuprofen" with posology empty keeps the button disabled, and
            // typing "1/8h" enables it. The id is sent as an empty string.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.norrorex_medical_history_save),
                enabled = name.value.isNullOrEmpty().not() && posology.value.isNullOrEmpty().not(),
                onClick = {
                    onCreate.invoke(
                        MedicationsRequestsDTO(
                            description = description.value.orEmpty(),
                            id = "",
                            name = name.value.orEmpty(),
                            posology = posology.value.orEmpty(),
                        )
                    )
                }
            )
        } else {
            // The edit save button is shown only when onEdit is given, and like create mode it is
            // enabled only when name and posology are both non-empty. It sends the model's id with
            // whatever the fields hold.
            onEdit?.let {
                // The id comes from the model rather than from the fields, so editing cannot
                // change which record the request names.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.norrorex_medical_history_save),
                    enabled = name.value.isNullOrEmpty().not() && posology.value.isNullOrEmpty().not(),
                    onClick = {
                        it(
                            MedicationsRequestsDTO(
                                description = description.value.orEmpty(),
                                id = model.id,
                                name = name.value.orEmpty(),
                                posology = posology.value.orEmpty()
                            )
                        )
                    }
                )
            }
            // Delete ignores the field values and does not depend on onEdit being supplied.
            CancelButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.norrorex_medical_history_delete),
                onClick = { onDelete.invoke() }
            )
        }
    }
}

@Preview(showBackground = true, apiLevel = 33)
@Composable
fun PreviewNewEditMedicationLayout() {
    NorrorexTheme {
        // No model is passed, so the preview renders create mode, and the onEdit and onDelete
        // lambdas are never used.
        NewEditMedicationLayout(
            modifier = Modifier,
            onCreate = {},
            onEdit = {},
            onDelete = {}
        )
    }
}
