/*
 * Shows a screen for editing a patient's name, email and id, then hands the edited values back
 * through a callback. The composable keeps a working copy of the incoming model in remembered
 * state. Each text field replaces that copy with one changed field, and each change recomposes the
 * screen. The Save button passes the current copy to onSave.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.edit_patient_profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors

/**
 * The model only seeds the form. Edits reach the caller only when Save is pressed, and the default
 * onSave ignores them.
 */
@Composable
fun EditPatientProfileInfoLayout(
    modifier: Modifier = Modifier,
    model: PatientInfoModel,
    onSave: (PatientInfoModel) -> Unit = {}
) {
    // Because remember has no key, the first model is kept across recompositions, so passing a
    // different model later does not reset the fields while this composable stays in the
    // composition.
    var state by remember { mutableStateOf(model) }

    // The outer column stacks the form above the Save button. Save is enabled only when both name
    // and email are non-empty. For example, name "Ann" with an empty email keeps it disabled,
    // while a single space counts as non-empty.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weight(1f), this column takes all the height the button leaves, which pins the
        // button to the bottom edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title of the form, drawn in the primary colour and larger than the body text below
            // it.
            Text(
                text = stringResource(R.string.edit_profile_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )
            )

            // Explanatory text in the hint colour, placed between the title and the first field.
            Text(
                text = stringResource(R.string.edit_profile_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    color = Colors.searchHintColor
                )
            )

            /**
             * Full name field
             */
            Text(
                text = stringResource(R.string.create_contact_name_hint) + "*",
                modifier = Modifier
                    .padding(top = 24.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    color = Colors.norrorexPrimary
                )
            )

            // Each keystroke builds a new model through copy with only name changed. Assigning it
            // to state triggers recomposition, which re-evaluates the Save button's enabled rule.
            CustomTextField(
                modifier = Modifier.padding(top = 4.dp),
                value = state.name,
                hint = "",
                fieldName = true,
                onValueChange = { newName -> state = state.copy(name = newName) }
            )

            /**
             * Email field
             */

            Text(
                text = stringResource(R.string.email_label) + "*",
                modifier = Modifier
                    .padding(top = 24.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    color = Colors.norrorexPrimary
                )
            )

            // The email is stored as typed. Nothing here checks its format, and the only
            // requirement is that it is non-empty before Save is enabled.
            CustomTextField(
                modifier = Modifier.padding(top = 4.dp),
                value = state.email,
                hint = "",
                fieldName = true,
                onValueChange = { newEmail -> state = state.copy(email = newEmail) }
            )

            /**
             * Patient id
             */
            Text(
                text = stringResource(R.string.edit_profile_id),
                modifier = Modifier
                    .padding(top = 24.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    color = Colors.norrorexPrimary
                )
            )

            // The id is editable, but an empty id does not disable Save. Its label, unlike the
            // name and email labels, has no asterisk appended.
            CustomTextField(
                modifier = Modifier.padding(top = 4.dp),
                value = state.id,
                hint = "",
                fieldName = true,
                onValueChange = { newId -> state = state.copy(id = newId) }
            )

            // Helper text for the id field. It is padded on all sides, unlike the labels, which
            // are padded on top only.
            Text(
                text = stringResource(R.string.edit_profile_id_text),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    color = Colors.searchHintColor
                )
            )
        }

        /**
         * Save button
         */
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            enabled = state.name.isNotEmpty() && state.email.isNotEmpty(),
            text = stringResource(R.string.create_contact_save_button),
            onClick = { onSave(state) },
        )
    }
}

/**
 * The preview renders the form with all three fields empty, so Save appears disabled.
 */
@Preview(
    showBackground = true
)
@Composable
fun PreviewEditPatientProfileInfoLayout() {
    // Only the model is supplied, so the default modifier and the no-op onSave are used.
    EditPatientProfileInfoLayout(
        model = PatientInfoModel("", "", "")
    )
}
