/*
 * Builds the Compose screen where a professional edits their profile, reading every field from a
 * ProfessionalEditProfileDataSource and writing edits back through its property setters. Text
 * fields and selector rows all share a pattern: a primary-coloured label with " *" appended, and
 * the control 4dp below it. Selector rows never change the data themselves. They set two local
 * state values, showSheet and sheetType, and the bottom sheet then builds its list from the data
 * source for that type. The save button calls uploadProfessionalProfile and then navigateBack, in
 * that order.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.CustomIconButton
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.TextWithSelector
import com.norrorex.kit.ui.composable.async.AsyncButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

import medi.quo.core.Gender
import medi.quo.core.ProfessionalEditProfileDataSource

/**
 * Shows a labelled selector row: the hint with " *" appended above a full-width CustomIconButton
 * that shows the title. The color parameter is passed through, so callers can tint placeholder
 * text differently from a real selection.
 */
@Composable
fun CustomItemWithSelectableListWithTextAsHint(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    onClick: () -> Unit = {},
    color: Color = Colors.selectorTextColor
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The asterisk is added here, so callers pass the bare label; a hint of "Email" is shown
        // as "Email *".
        Text(
            text = "$hint *",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        // The button gets its arguments by position (modifier, title, click lambda, color), so
        // they must stay in this order. The lambda wraps onClick so the latest callback is
        // invoked.
        CustomIconButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp), title, { onClick() }, color
        )
    }
}

/**
 * Shows a labelled text field that has the same label style and spacing as the selector row above.
 * The current value comes from the caller through text, and each change goes back only through
 * onValueChange. This composable keeps no state of its own, so a change shows only if the caller's
 * text is updated.
 */
@Composable
fun CustomTextFieldWithTextAsHint(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "$hint *",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )
        // The placeholder is empty because the label above already names the field.
        CustomTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp), value = text, placeHolder = "",
            enabled = enabled, onValueChange = onValueChange
        )

    }
}

/**
 * Shows a full-width tappable text line with a 1dp divider under it. It is padded 12dp on each
 * side.
 */
@Composable
fun EditTextFieldItemList(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clickable modifier is applied after the vertical padding, so the 14dp padding above
        // and below the text is part of the tap area.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp)
                .clickable { onClick() },
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 16.sp,
                lineHeight = 20.sp
            )
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = Colors.horizontalDividerProfile
        )
    }
}

/**
 * Shows a gender selector with two localized options and turns the chosen string back into a
 * Gender value through onGenderChange.
 */
@Composable
fun GenderSelectableButtonWithTextAsHint(
    modifier: Modifier = Modifier,
    gender: Gender,
    onGenderChange: (Gender) -> Unit = {},
) {
    // The context is captured here because stringResource can only be called during composition.
    // The onItemSelected lambda runs outside composition and must use context.getString instead.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.norrorex_medical_history_user_gender) + " *",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
        )

        // Chooses the text to display from gender.name. An empty name falls back to
        // gender.toString(), the name "male" shows the male label, and any other name shows the
        // female label.
        val selectedGender = when {
            gender.name.isEmpty() -> gender.toString()
            gender.name == "male" -> stringResource(id = R.string.patient_profile_gender_male)
            else -> stringResource(id = R.string.patient_profile_gender_female)
        }

        // The option list is built in this order, male first. The selection mapping below only
        // tests against the male string.
        val list = listOf(
            stringResource(id = R.string.patient_profile_gender_male),
            stringResource(id = R.string.patient_profile_gender_female)
        )
        // The test tag lets UI tests find this selector.
        TextWithSelector(
            modifier = Modifier
                .padding(top = 4.dp)
                .testTag("patient_gender"),
            content = selectedGender,
            isEnabled = true,
            list = list,
            onItemSelected = {
                if (it == context.getString(R.string.patient_profile_gender_male)) {
                    // The chosen text is compared with the localized male string, so both sides
                    // come from the same resource and the match holds in any locale.
                    onGenderChange(
                        Gender.male
                    )
                } else {
                    // Any text that is not the male label maps to Gender.female, so there are only
                    // two possible results.
                    onGenderChange(Gender.female)
                }
            }
        )
    }
}

/**
 * Preview of two list rows with sample titles, wrapped in the app theme.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEditTextFieldItemList() {
    NorrorexTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EditTextFieldItemList(
                title = "Digestive System"
            )
            EditTextFieldItemList(
                title = "Allergology"
            )
        }
    }
}

/**
 * Preview of the whole screen, using the mock data source so no real profile is needed.
 */
@Preview(showBackground = true)
@Composable
fun PreviewProfessionalEditProfileLayout() {
    ProfessionalEditProfileLayout(dataSource = ProfessionalEditProfileDataSource.mock)
}

/**
 * ModalBottomSheet and rememberModalBottomSheetState are experimental Material3 APIs, so the
 * opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfessionalEditProfileLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalEditProfileDataSource,
    navigateBack: () -> Unit = {},
) {
    // Holds whether the selector sheet is shown. Every selector row sets it to true, while both
    // dismissal and the item-selected callback set it back to false.
    var showSheet by remember { mutableStateOf(false) }
    // Starts as workingCountry, so the type always has a value even before any row is tapped.
    // Every row sets it before the sheet opens.
    var sheetType by remember { mutableStateOf(ProfessionalEditProfileDataSource.SelectorListType.workingCountry) }
    val sheetState = rememberModalBottomSheetState()

    // Modifier order matters here. The background covers the whole screen, and verticalScroll
    // comes before padding, so the padded content scrolls inside the full-height coloured area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // A null avatarURL leaves avatar null through the safe calls, and that null is what
            // AsyncImage receives as its model.
            val avatar = dataSource.avatarURL?.toURL()?.toString()
            AsyncImage(
                model = avatar,
                contentDescription = "professional_avatar",
                modifier = Modifier
                    .size(140.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = stringResource(id = R.string.personal_info),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )
        )
        // Each text field writes straight back to its data source property on every change. What
        // is on screen depends on the data source exposing the new value when the screen is
        // recomposed.
        CustomTextFieldWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            text = dataSource.email,
            hint = stringResource(id = R.string.email_label),
            onValueChange = { dataSource.email = it },
            enabled = true
        )
        GenderSelectableButtonWithTextAsHint(modifier = Modifier.fillMaxWidth(),
            gender = dataSource.gender,
            onGenderChange = { dataSource.gender = it })
        CustomTextFieldWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            text = dataSource.lastName,
            hint = stringResource(id = R.string.lastname_label),
            onValueChange = { dataSource.lastName = it },
            enabled = true
        )
        CustomTextFieldWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            text = dataSource.firstName,
            hint = stringResource(id = R.string.firstname_label),
            onValueChange = { dataSource.firstName = it },
            enabled = true
        )
        Text(
            text = stringResource(id = R.string.professional_info),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp
            )
        )
        Text(
            text = stringResource(id = R.string.professional_more_info),
            modifier = Modifier.padding(top = 10.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.norrorexPrimary, fontSize = 14.sp, lineHeight = 20.sp
            )
        )
        // A null workingCountry, or one without text, shows an empty title instead of failing.
        CustomItemWithSelectableListWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            title = dataSource.workingCountry?.text?.toString() ?: "",
            hint = stringResource(id = R.string.country_selector_title),
            onClick = {
                showSheet = true
                sheetType = ProfessionalEditProfileDataSource.SelectorListType.workingCountry
            })
        // Tapping the profession row opens the sheet with the profession list.
        CustomItemWithSelectableListWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            title = dataSource.profesionCategory,
            hint = stringResource(id = R.string.profession_label),
            onClick = {
                showSheet = true
                sheetType = ProfessionalEditProfileDataSource.SelectorListType.profession
            })
        // The speciality row is composed only when the data source reports it visible.
        if (dataSource.isSpecialityVisible) {
            // An empty speciality shows a default prompt string. In that case the row is also
            // tinted with the primary colour instead of the normal selector colour, so the prompt
            // looks different from a real choice.
            val specialityText = dataSource.profesionSpeciality.ifEmpty {
                stringResource(id = R.string.professional_speciality_default)
            }
            // The same emptiness test drives both the text and the colour. A speciality of ""
            // shows the default text in the primary colour, while a non-empty value shows itself
            // in selectorTextColor.
            CustomItemWithSelectableListWithTextAsHint(modifier = Modifier.fillMaxWidth(),
                title = specialityText,
                hint = stringResource(id = R.string.speciality_selector_fragment_title),
                color = if (dataSource.profesionSpeciality.isEmpty()) Colors.norrorexPrimary else Colors.selectorTextColor,
                onClick = {
                    dataSource.profesionID?.let {
                        // The sheet opens only when profesionID is non-null, because the
                        // speciality list type carries that ID. Without a profession ID, tapping
                        // the row does nothing.
                        showSheet = true
                        sheetType =
                            ProfessionalEditProfileDataSource.SelectorListType.speciality(it)
                    }
                })
        }
        CustomTextFieldWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            text = dataSource.specialityAlias,
            hint = stringResource(id = R.string.profession_alias_title),
            onValueChange = { dataSource.specialityAlias = it },
            enabled = true
        )
        CustomTextFieldWithTextAsHint(
            modifier = Modifier.fillMaxWidth(),
            text = dataSource.description,
            hint = stringResource(id = R.string.description_label),
            onValueChange = { dataSource.description = it },
            enabled = true
        )
        // The checkbox toggles isCollegiated, and that flag decides whether the collegiate fields
        // below are composed at all.
        TextWithCheckbox(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.collegiated_title),
            checked = dataSource.isCollegiated,
            onCheckedChange = { dataSource.isCollegiated = it }
        )
        if (dataSource.isCollegiated) {
            // The region selector needs both isCollegiated and isRegionVisible. The collegiate
            // number field needs only isCollegiated.
            if (dataSource.isRegionVisible) {
                CustomItemWithSelectableListWithTextAsHint(
                    modifier = Modifier.fillMaxWidth(),
                    title = dataSource.collegialRegion,
                    hint = stringResource(id = R.string.onboarding_college_number_region_hint),
                    onClick = {
                        showSheet = true
                        sheetType =
                            ProfessionalEditProfileDataSource.SelectorListType.collegiateRegion
                    })
            }
            // The 30dp bottom padding separates the number field from the save button when it is
            // shown.
            CustomTextFieldWithTextAsHint(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 30.dp),
                text = dataSource.collegialNumber,
                hint = stringResource(id = R.string.onboarding_college_number_title),
                onValueChange = { dataSource.collegialNumber = it },
                enabled = true
            )
        }
        // uploadProfessionalProfile is called before navigateBack, so the screen is left only
        // after the upload call has returned inside onExecute.
        AsyncButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            true,
            onExecute = {
                dataSource.uploadProfessionalProfile()
                navigateBack()
            },
        ) {
            // The save label is upper-cased at runtime, so the string resource can stay in normal
            // case.
            Text(
                text = stringResource(R.string.save_diagnostic).uppercase(),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    // The sheet is in the composition only while showSheet is true. Setting it false, whether by
    // dismissal or by selection, removes it.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = { showSheet = false },
            sheetState = sheetState
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // The list is rebuilt from the data source for the current sheetType each time
                // this content is composed. This way one sheet serves the country, profession,
                // speciality and region lists.
                val list = dataSource.createSelectorListData(sheetType)
                // Each row gets the data source and the sheet type so it can act on its own
                // selection. Its onSelected callback only closes the sheet.
                items(list) { item ->
                    SelectorListItem(
                        item = item,
                        dataSource = dataSource,
                        sheetType = sheetType,
                        onSelected = { showSheet = false }
                    )
                }
            }
        }
    }
}

/**
 * Shows a checkbox followed by a semibold label in one row, with the checked state held by the
 * caller.
 */
@Composable
fun TextWithCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is fixed at 25dp. It uses the primary colour when checked, with an
        // onPrimary checkmark.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(25.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = Colors.norrorexPrimary, checkmarkColor = Colors.onPrimary
            )
        )
        // Only the checkbox reacts to taps; the label text has no click handler.
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
        )
    }
}
