/*
 * Builds a read-only patient profile summary as one vertical Compose column: an optional banner
 * for incomplete data, a name row with an edit icon, the email, a fixed run of label and value
 * rows, an optional medical history link, and a row of organization chips. Every value is read
 * from the given model and organization list. The layout keeps no state of its own and reports
 * taps only through its three callbacks. Model helpers such as allDataIsComplete, getNameComplete
 * and age are called inside with(PatientPRODataDomainModel), which puts the model type's companion
 * in scope for those calls.
 */
package com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.core.utils.getCountryName
import com.norrorex.kit.features.feature_patient_profile.ui.patient_organization.OrganizationItem
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.Organization
import com.norrorex.kit.features.feature_patient_profile.ui.patient_profile_info.domain.PatientPRODataDomainModel
import com.norrorex.kit.ui.composable.CompleteDataPatientBanner
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

import java.util.Locale

/**
 * A null or empty list hides the whole organizations section. onOrganizationClick receives the
 * tapped organization's resume, or "" when that resume is null.
 */
@Composable
fun PatientProfileInfoLayout(
    modifier: Modifier = Modifier,
    model: PatientPRODataDomainModel,
    list: List<Organization>?,
    onEditClick: () -> Unit = {},
    onOrganizationClick: (String) -> Unit = {},
    onMedicalHistoryClick: () -> Unit = {}
) {
    Column(
        modifier
            .fillMaxWidth()
            .background(Colors.onPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The warning banner appears only while allDataIsComplete reports false, so a complete
        // profile starts directly with the name row.
        if (!with(PatientPRODataDomainModel) { model.allDataIsComplete() }) {
            CompleteDataPatientBanner(
                modifier = Modifier.padding(bottom = 10.dp),
                stringResource(R.string.incomplete_patient_data_title_banner),
                stringResource(R.string.incomplete_patient_data_subtitle_banner),
                icon = R.drawable.ic_alert_incomplete
            )
        }

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the name take all the width the icon does not use, so the edit icon
            // stays at the row's end however long the name is.
            Text(
                modifier = Modifier.weight(1f),
                text = with(PatientPRODataDomainModel) { model.getNameComplete() },
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            )
            // The 24dp icon is the only tap target for editing. The name text itself is not
            // clickable.
            Image(
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onEditClick() },
                painter = painterResource(id = R.drawable.ic_schedule_detail_edit),
                contentDescription = "edit_profile_patinet",
                colorFilter = ColorFilter.tint(Colors.searchHintColor)
            )
        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 16.dp),
            text = model.email,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Colors.searchHintColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )

        PatientProfileInfoItem(
            modifier = Modifier
                .padding(top = 4.dp),
            title = stringResource(id = R.string.patient_profile_age),
            value = when {
                // Age is computed only when birthDate is non-empty, so age() is never asked to
                // work from a missing date. For example, an age() of 34 is passed as the string
                // "34" into the formatted resource. With no birth date, the row still shows with
                // an empty value.
                model.birthDate.isNotEmpty() -> stringResource(
                    id = R.string.professional_patient_profile_age,
                    with(PatientPRODataDomainModel) { model.age() }.toString()
                )

                else -> ""
            }
        )

        // Gender is matched against lowercase literals, so only exactly "male" or "female" map to
        // a label. Any other value, including "MALE", shows the row with an empty value.
        PatientProfileInfoItem(
            modifier = Modifier
                .padding(top = 4.dp),
            title = stringResource(id = R.string.patient_profile_gender),
            value = when (model.gender) {
                "MALE".lowercase(Locale.ROOT) -> {
                    stringResource(id = R.string.patient_profile_gender_male)
                }

                "FEMALE".lowercase(Locale.ROOT) -> {
                    stringResource(id = R.string.patient_profile_gender_female)
                }

                else -> ""
            },
        )

        // Both parts must be present. For example, prefix "+55" with phone "11999" gives "+55
        // 11999", but "+55" with an empty phone gives "".
        PatientProfileInfoItem(
            modifier = Modifier
                .padding(top = 4.dp),
            title = stringResource(id = R.string.patient_profile_phone),
            value = if (model.phonePrefix.isNotEmpty() && model.phone.isNotEmpty()) "${model.phonePrefix} ${model.phone}" else ""
        )

        // getCountryName can return null, for instance for an unknown code, and the row then shows
        // an empty value instead of failing.
        PatientProfileInfoItem(
            modifier = Modifier
                .padding(top = 4.dp),
            title = stringResource(id = R.string.patient_profile_country),
            value = model.billing.countryCode.getCountryName() ?: "",
        )

        // Passing false as equals' ignoreCase argument makes this a case-sensitive match. Only
        // "br" selects the CPF label, while "BR" or any other code gets the generic tax id label.
        PatientProfileInfoItem(
            modifier = Modifier
                .padding(top = 4.dp),
            title = if (model.billing.countryCode.equals("br", false)) stringResource(R.string.patient_profile_cpf) else stringResource(
                R.string.patient_profile_tax_id
            ),
            value = model.billing.taxId ?: ""
        )

        // Unlike the rows above, the coverage row is omitted entirely when coverageName is null or
        // empty, rather than shown blank.
        model.coverageName?.let {
            if (it.isNotEmpty()) {
                PatientProfileInfoItem(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    title = stringResource(R.string.patient_profile_coberage),
                    value = it,

                )
            }
        }
        // The medical history row exists only for patients flagged with a public history. The
        // whole row is the tap target for onMedicalHistoryClick.
        if(model.hasPublicMedicalHistory){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .clickable {
                        onMedicalHistoryClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.patient_profile_medical_history),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 16.sp
                    )
                )
                // Both halves of the row carry weight 1f, so the label and the access link each
                // get half the width.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.padding(end = 4.dp),
                        text = stringResource(R.string.patient_profile_access),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Colors.linkColor,
                            fontSize = 12.sp,
                            lineHeight = 16.sp
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_external_navigation),
                        contentDescription = "ic_navigate_medical_history",
                        colorFilter = ColorFilter.tint(Colors.linkColor)
                    )
                }
            }
        }
        // The safe call plus the "== true" check treats a null list the same as an empty one,
        // which also lets list be used without null checks inside.
        if (list?.isNotEmpty() == true) {

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.patient_profile_organizations).uppercase(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.searchHintColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            )

            // The chips sit side by side in a single row in list order, each with 8dp of end
            // padding.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                list.forEach {
                    // A chip counts as selected when its organization has a non-empty resume.
                    // Tapping any chip still fires the callback, with "" when the resume is null.
                    OrganizationItem(
                        modifier = Modifier
                            .padding(end = 8.dp),
                        title = it.name,
                        selected = it.resume?.isNotEmpty() == true,
                        onClick = {
                            onOrganizationClick(it.resume ?: "")
                        }
                    )
                }
            }
        }
    }
}

/**
 * The Android Studio preview renders at a fixed 412 by 916 dp with a background drawn behind it.
 */
@androidx.compose.ui.tooling.preview.Preview(
    name = "Patient Profile Info",
    widthDp = 412,
    heightDp = 916,
    showBackground = true
)
@Composable
fun PreviewPatientProfileInfo() {
    NorrorexTheme {
    }
}
