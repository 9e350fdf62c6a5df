/*
 * A Compose form for creating or editing one disease record. It seeds four local text states from
 * an optional DiseaseModel and binds them to two text fields and two date pickers. When a button
 * is pressed, it packs those states into a DiseasesRequestsDTO and hands it to a caller callback.
 * A null model selects create mode, with a required-fields note and a save button wired to onSave.
 * A non-null model selects edit mode, with a save button wired to onEdit and a delete button wired
 * to onDelete.
 */
package com.norrorex.kit.features.feature_medical_history.ui.illnesses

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import com.norrorex.kit.features.feature_medical_history.domain.DiseasesRequestsDTO
import com.norrorex.kit.ui.composable.CancelButton
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.TextWithPicker
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Keeps no state outside this composable; the caller owns persistence. Whether model is null
 * decides which buttons appear and which callback receives the DTO.
 */
@Composable
fun NewEditDiseaseLayout(
    modifier: Modifier = Modifier,
    model: DiseaseModel? = null,
    onSave: (DiseasesRequestsDTO) -> Unit = {},
    onEdit: ((DiseasesRequestsDTO) -> Unit)? = null,
    onDelete: () -> Unit = {}
) {
    val scrollState = rememberScrollState()
    // remember has no key, so these states are seeded from model only on first composition. If a
    // different model is passed later, the fields keep their earlier text unless the composable
    // leaves and re-enters composition.
    val name = remember { mutableStateOf(model?.name) }
    val diagnosisDate = remember { mutableStateOf(model?.diagnosisDate) }
    val resolutionDate = remember { mutableStateOf(model?.resolutionDate) }
    val description = remember { mutableStateOf(model?.description) }

    // testTagsAsResourceId exposes the testTag values below as resource ids so UI automation can
    // find them. imePadding keeps the scrolled content clear of the on-screen keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(Colors.onPrimary)
            .imePadding()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp, bottom = 16.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("new_edit_disease_column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.norrorex_medical_history_disease_name_hint),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )

        // A null name is shown as an empty string. Each keystroke replaces name.value, which
        // recomposes the form and re-evaluates the save button's enabled check.
        CustomTextField(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("disease_name"),
            value = name.value ?: "",
            hint = "",
            true,
            onValueChange = {
                name.value = it
            },
        )

        // The appended asterisk marks this date as required, matching the enabled condition on
        // both save buttons, which needs a non-empty diagnosis date.
        Text(
            text = stringResource(R.string.norrorex_medical_history_disease_diagnosis_date) + "*",
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        // Whatever string the picker reports is stored unchanged and later sent as diagnosisDate
        // without parsing or format checks here.
        TextWithPicker(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("disease_diagnosis_date"),
            isDateTextField = true,
            value = diagnosisDate.value ?: "",
            onValueChange = {
                diagnosisDate.value = it
            },
        )

        Text(
            text = stringResource(R.string.norrorex_medical_history_disease_resolution_date),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        // The resolution date is optional; an empty value is turned into null when the DTO is
        // built.
        TextWithPicker(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .semantics { testTagsAsResourceId = true }
                .testTag("disease_resolution_date"),
            isDateTextField = true,
            value = resolutionDate.value ?: "",
            onValueChange = {
                resolutionDate.value = it
            },
        )

        Text(
            text = stringResource(R.string.norrorex_medical_history_allergy_details_hint),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )

        // Unlike the other inputs, this field has no bottom padding because it is the last input
        // before the spacer and buttons.
        CustomTextField(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("disease_description"),
            value = description.value ?: "",
            hint = "",
            true,
            onValueChange = {
                description.value = it
            })

        // The divider is drawn in the column's background color, so it is not visible as a line.
        // Its weight gives it any leftover height between the inputs and the buttons.
        HorizontalDivider(modifier = Modifier.weight(1f), color = Colors.onPrimary)

        // Create mode: there is no record yet, so there is nothing to delete and the DTO carries
        // no real id.
        if (model == null) {
            Text(
                text = stringResource(R.string.norrorex_medical_history_required_fields),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.textViewHintColor,
                    fontSize = 11.sp,
                    lineHeight = 13.sp
                )
            )

            // The button is enabled only when both name and diagnosis date are non-null and
            // non-empty. Whitespace still counts: a name of "  " enables it.
            PrimaryButton(modifier = Modifier
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true }
                .testTag("save_disease_button"),
                enabled = !name.value.isNullOrEmpty() && !diagnosisDate.value.isNullOrEmpty(),
                title = stringResource(R.string.norrorex_medical_history_save),
                onClick = remember(onSave) {
                    {
                        // The lambda reads the state objects at click time, so it sends the latest
                        // text even though remember keeps the same lambda until onSave changes.
                        // The name falls back to "". An empty description or resolution date
                        // becomes null, so "" is sent as null while "x" is sent as "x". The id is
                        // "" for a new record.
                        onSave(
                            DiseasesRequestsDTO(
                                name = name.value ?: "",
                                description = description.value.orEmpty().ifEmpty { null },
                                id = "",
                                diagnosisDate = diagnosisDate.value,
                                resolutionDate = resolutionDate.value.orEmpty().ifEmpty { null }
                            )
                        )
                    }
                }
            )
        } else {
            // If onEdit is null, edit mode shows only the delete button, so the record cannot be
            // saved from here.
            if (onEdit != null) {
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { testTagsAsResourceId = true }
                        .testTag("edit_disease_button"),
                    enabled = !name.value.isNullOrEmpty() && !diagnosisDate.value.isNullOrEmpty(),
                    title = stringResource(R.string.norrorex_medical_history_save),
                    onClick = remember(model, onEdit) {
                        {
                            // Inside the else branch model is smart-cast to non-null, so model.id
                            // is read directly. The remember key includes model so a new record's
                            // id replaces the captured one.
                            onEdit(
                                DiseasesRequestsDTO(
                                    name = name.value ?: "",
                                    description = description.value.orEmpty().ifEmpty { null },
                                    id = model.id,
                                    diagnosisDate = diagnosisDate.value,
                                    resolutionDate = resolutionDate.value.orEmpty().ifEmpty { null }
                                )
                            )
                        }
                    }
                )
            }
            // The delete action uses the CancelButton style. onDelete receives no id, so the
            // caller must already know which record is shown.
            CancelButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { testTagsAsResourceId = true }
                    .testTag("delete_disease_button"),
                title = stringResource(R.string.norrorex_medical_history_delete),
                onClick = { onDelete() }
            )
        }
    }
}

/**
 * Returns today's date in the system default time zone, formatted as a four-digit year, a
 * two-digit month and a two-digit day joined by dashes.
 */
fun currentDate(): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    return LocalDate.now().format(formatter)
}

/**
 * Renders edit mode with a sample record. Because no onEdit is passed, only the delete button
 * appears below the fields. The year-only dates are shown exactly as given, since this layout
 * never parses them.
 */
@Composable
fun PreviewNewEditDiseaseLayout() {
    NorrorexTheme {
        NewEditDiseaseLayout(
            model = DiseaseModel(
                id = "1",
                name = "Diabetes",
                description = "Type 2 diabetes",
                diagnosisDate = "2020",
                resolutionDate = "2021",
                customerHash = "",
                createdAt = "",
                updatedAt = "",
                deletedAt = null
            )
        )
    }
}
