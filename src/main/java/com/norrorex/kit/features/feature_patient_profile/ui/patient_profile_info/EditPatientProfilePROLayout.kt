/*
 * A Compose form for editing a patient's profile, plus two validation helpers.
 * EditPatientProfilePROLayout keeps its own editable copy of the incoming data. Each field edit
 * replaces that copy with a modified one, and the confirm button hands the current copy to
 * onSaveClick. Errors come only from the caller's errorList of (error type, message) pairs, so the
 * marks shown change only when the caller recomposes with a new list. taxIdIsNotCorrectlyOrEmpty
 * and String.isAdult are plain functions that the form itself never calls.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel
import com.norrorex.kit.ui.composable.CompleteDataPatientBanner
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.TextWithBottomSheetSelector
import com.norrorex.kit.ui.composable.TextWithPicker
import com.norrorex.kit.ui.composable.TextWithSelector
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.utils.isCpf
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import kotlin.text.trim

/**
 * Draws a required-field label, a text field and an optional error line below it. The field shows
 * whatever `key` holds, so typed text appears only after the caller writes it back into its own
 * state through onDataChanged.
 */
@Composable
fun CustomDataWithTextField(
    modifier: Modifier = Modifier,
    text: String,
    key: String,
    wrongData: Boolean,
    errorMessage: String,
    onDataChanged: (String) -> Unit = {}
) {
    // Every label is marked as required by appending " *".
    Text(
        text = text.plus(" *"),
        modifier = modifier.padding(top = 16.dp),
        style = MaterialTheme.typography.bodySmall.copy(
            color = Colors.norrorexPrimary,
            fontSize = 14.sp,
            lineHeight = 18.sp
        )
    )
    // Picks the test tag by comparing the label against the same resolved strings. A label that
    // matches none of them, such as the first-name label, falls to "patient_name". If two
    // resources resolve to the same text, the first matching branch wins.
    val fieldTag = when (text) {
        stringResource(R.string.onboarding_create_account_lastname_hint) -> "patient_last_name"
        stringResource(R.string.patient_profile_cpf),
        stringResource(R.string.patient_profile_tax_id) -> "patient_tax_id"
        stringResource(R.string.email_label) -> "patient_email"
        else -> "patient_name"
    }
    // The caller's modifier is the base for both the label and the field, each with its own top
    // padding, so both get the caller's width.
    CustomTextField(
        modifier = modifier
            .padding(top = 4.dp)
            .testTag(fieldTag),
        value = key,
        placeholder = "",
        enabled = true,
        isError = wrongData,
        onValueChange = { value -> onDataChanged(value) }
    )
    // An empty message skips the error line, but wrongData alone still puts the field into its
    // error style.
    if (errorMessage.isNotEmpty()) {
        Text(
            text = errorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.onErrorContainer,
                fontSize = 12.sp,
                textAlign = TextAlign.End,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Builds the form from top to bottom: an optional incomplete-data banner, a scrolling column of
 * fields, and a confirm button kept below that column.
 */
@Composable
fun EditPatientProfilePROLayout(
    modifier: Modifier = Modifier,
    data: PatientPRODataDomainModel,
    errorList: List<Pair<PatientDataErrors, String>>,
    onSaveClick: (PatientPRODataDomainModel) -> Unit = {}
) {
    // remember has no key, so this copy is set from data only on first composition. A later,
    // different `data` does not overwrite edits in progress.
    var patientData: PatientPRODataDomainModel by remember { mutableStateOf(data) }
    // Kept for the gender callback, which runs outside composition and so cannot call
    // stringResource.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Checks the incoming data rather than the edited copy, so the banner stays until the
        // caller passes in complete data.
        if (!with(PatientPRODataDomainModel) { data.allDataIsComplete() }) {
            CompleteDataPatientBanner(
                text = stringResource(R.string.incomplete_patient_data_title_banner),
                subtitle = stringResource(R.string.incomplete_patient_data_subtitle_banner),
                icon = R.drawable.ic_alert_incomplete
            )
        }
        // weight(1f) gives this column all leftover height and makes it the part that scrolls,
        // which keeps the confirm button visible below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Duplicate entries for a type make no difference: one match is enough.
            fun hasError(type: PatientDataErrors): Boolean {
                return errorList.any { it.first == type }
            }

            // Returns the first message for the type, or "" when there is none, which hides that
            // field's error line.
            fun getErrorMessage(type: PatientDataErrors): String {
                return errorList.firstOrNull { it.first == type }?.second ?: ""
            }

            CustomDataWithTextField(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.firstname_label),
                key = patientData.firstName,
                wrongData = hasError(PatientDataErrors.NAME),
                errorMessage = getErrorMessage(PatientDataErrors.NAME),
                onDataChanged = { newFirstName ->
                    patientData = patientData.copy(firstName = newFirstName)
                }
            )
            CustomDataWithTextField(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.onboarding_create_account_lastname_hint),
                key = patientData.lastName,
                wrongData = hasError(PatientDataErrors.LAST_NAME),
                errorMessage = getErrorMessage(PatientDataErrors.LAST_NAME),
                onDataChanged = { newLastName ->
                    patientData = patientData.copy(lastName = newLastName)
                }
            )
            // A null tax id is shown as an empty field. Any edit stores a non-null string inside a
            // copied billing object.
            val taxId = patientData.billing.taxId ?: ""
            CustomDataWithTextField(
                modifier = Modifier.fillMaxWidth(),
                text = if (data.billing.countryCode == "BR") {
                    stringResource(R.string.patient_profile_cpf)
                } else {
                    stringResource(R.string.patient_profile_tax_id)
                },
                key = taxId,
                wrongData = hasError(PatientDataErrors.TAX_ID),
                errorMessage = getErrorMessage(PatientDataErrors.TAX_ID),
                onDataChanged = { newTaxId ->
                    patientData =
                        patientData.copy(billing = patientData.billing.copy(taxId = newTaxId))
                }
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.birth_date_label).plus(" *"),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // isError repeats hasError inline. The stored birthDate string goes to the picker
            // unchanged.
            TextWithPicker(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("patient_birth_date"),
                value = patientData.birthDate,
                enabled = true,
                isError = errorList.any { it.first == PatientDataErrors.BIRTH_DATE },
                onValueChange = { updatedValue ->
                    patientData = patientData.copy(birthDate = updatedValue)
                },
            )
            if (getErrorMessage(PatientDataErrors.BIRTH_DATE).isNotEmpty()) {
                Text(
                    text = getErrorMessage(PatientDataErrors.BIRTH_DATE),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.onErrorContainer,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 16.sp
                    )
                )
            }
            Text(
                text = stringResource(R.string.patient_profile_gender).plus(" *"),
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // Gender is stored as the English words "male" or "female" but shown localized. An
            // empty value stays empty, "male" in any letter case shows the male label, and any
            // other stored value, such as "other", shows the female label.
            TextWithSelector(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag("patient_gender"),
                value = if (patientData.gender.isEmpty()) {
                    patientData.gender
                } else if (patientData.gender.lowercase() == "male") {
                    stringResource(R.string.patient_profile_gender_male)
                } else {
                    stringResource(R.string.patient_profile_gender_female)
                },
                enabled = true,
                isError = errorList.any { it.first == PatientDataErrors.GENDER },
                options = listOf(
                    stringResource(R.string.patient_profile_gender_male),
                    stringResource(R.string.patient_profile_gender_female)
                ),
                onValueChange = { selectedGender ->
                    val isMale =
                        selectedGender == context.getString(R.string.patient_profile_gender_male)
                    patientData =
                        patientData.copy(
                            gender = if (isMale) {
                                "male"
                            } else {
                                "female"
                            }
                        )
                },
            )
            if (getErrorMessage(PatientDataErrors.GENDER).isNotEmpty()) {
                Text(
                    text = getErrorMessage(PatientDataErrors.GENDER),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.onErrorContainer,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 16.sp
                    )
                )
            }
            CustomDataWithTextField(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.email_label),
                key = patientData.email,
                wrongData = hasError(PatientDataErrors.EMAIL),
                errorMessage = getErrorMessage(PatientDataErrors.EMAIL),
                onDataChanged = { newEmail ->
                    patientData = patientData.copy(email = newEmail)
                }
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.patient_profile_phone).plus(" *"),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 14.sp,
                    lineHeight = 18.sp
                )
            )
            // The prefix selector sits at its own width while the number field takes the rest of
            // the row.
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // A PHONE_PREFIX error only marks the selector; no message for it is drawn below
                // the row.
                TextWithBottomSheetSelector(
                    title = stringResource(R.string.prefix_title),
                    value = patientData.phonePrefix,
                    enabled = true,
                    isError = hasError(PatientDataErrors.PHONE_PREFIX),
                    onValueChange = { newPrefix ->
                        patientData = patientData.copy(phonePrefix = newPrefix)
                    }
                )
                CustomTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                    value = patientData.phone,
                    enabled = true,
                    isError = hasError(PatientDataErrors.PHONE),
                    onValueChange = { newPhone ->
                        patientData = patientData.copy(phone = newPhone)
                    }
                )
            }
            // Only the PHONE message is shown under the phone row.
            if (getErrorMessage(PatientDataErrors.PHONE).isNotEmpty()) {
                Text(
                    text = getErrorMessage(PatientDataErrors.PHONE),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.onErrorContainer,
                        fontSize = 12.sp,
                        textAlign = TextAlign.End,
                        lineHeight = 16.sp
                    )
                )
            }
        }
        // The button is always enabled and sends the edited copy as it stands. Checking the data
        // is left to the caller, which answers through errorList.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 30.dp)
                .padding(horizontal = 16.dp),
            onClick = {
                onSaveClick(patientData)
            },
            enabled = true,
            text = stringResource(R.string.confirm_button)
        )
    }
}

/**
 * Returns true when the tax id is missing or blank. For country code "BR", it also returns true
 * when the value fails isCpf. A blank value counts as a failure in every country. A non-blank
 * value outside "BR" always passes, whatever its content.
 */
fun taxIdIsNotCorrectlyOrEmpty(data: PatientPRODataDomainModel): Boolean {
    val taxId = data.billing.taxId

    return if (data.billing.countryCode == "BR") {
        taxId.isNullOrBlank() || !taxId.isCpf()
    } else {
        taxId.isNullOrBlank()
    }
}

/**
 * Returns true when the person turns 18 on or before today's date in the device's default time
 * zone.
 */
fun String.isAdult(): Boolean {
    // The pattern is a four-digit year, a dash, a month of one or two digits, a dash, and a day of
    // one or two digits. Both zero-padded and unpadded months and days are accepted; other shapes
    // fail to parse.
    val formatter = DateTimeFormatterBuilder()
        .appendValue(java.time.temporal.ChronoField.YEAR, 4)
        .appendLiteral('-')
        .appendValue(
            java.time.temporal.ChronoField.MONTH_OF_YEAR,
            1,
            2,
            java.time.format.SignStyle.NOT_NEGATIVE
        )
        .appendLiteral('-')
        .appendValue(
            java.time.temporal.ChronoField.DAY_OF_MONTH,
            1,
            2,
            java.time.format.SignStyle.NOT_NEGATIVE
        )
        .toFormatter()

    // Any parse failure, including a blank or malformed string, yields false, so unreadable input
    // counts as not adult.
    return try {
        // Leading and trailing whitespace is trimmed first, so padded input still parses.
        val birthDate = LocalDate.parse(this.trim(), formatter)
        val currentDate = LocalDate.now()

        // The 18th birthday is reached by adding years, not days. A birth date of 29 February
        // moves to 28 February when the target year is not a leap year.
        val adultDate = birthDate.plusYears(18L)

        (adultDate.isBefore(currentDate) || adultDate.isEqual(currentDate))
    } catch (_: Exception) {
        false
    }
}

/**
 * Renders the form with an empty model and no errors, so no field is marked and saving does
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEditPatientProfileLayout() {
    EditPatientProfilePROLayout(
        data = PatientPRODataDomainModel.empty(),
        errorList = emptyList(),
    )
}
