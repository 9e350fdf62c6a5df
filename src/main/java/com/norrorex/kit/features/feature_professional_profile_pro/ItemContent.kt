package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.runtime.Composable

import medi.quo.core.ProfessionalEditProfileDataSource

/**
 * Draws one selectable row; a click writes the item into the field picked by sheetType.
 */
@Composable
fun SelectorListItem(
    item: ProfessionalEditProfileDataSource.SelectionItem,
    dataSource: ProfessionalEditProfileDataSource,
    sheetType: ProfessionalEditProfileDataSource.SelectorListType,
    onSelected: () -> Unit
) {
    EditTextFieldItemList(
        title = item.text,
        onClick = {
            // Applies the picked item to the field the sheet was opened for, then closes the sheet
            sheetType.let {
                // The update follows the sheet type the row was drawn for.
                when (it) {
                    is ProfessionalEditProfileDataSource.SelectorListType.WorkingCountryCase -> {
                        dataSource.updateWorkingCountry(item)
                    }

                    is ProfessionalEditProfileDataSource.SelectorListType.ProfessionCase -> {
                        dataSource.updateProfession(item)
                    }

                    is ProfessionalEditProfileDataSource.SelectorListType.SpecialityCase -> {
                        dataSource.updateSpeciality(item)
                    }

                    is ProfessionalEditProfileDataSource.SelectorListType.CollegiateRegionCase -> {
                        dataSource.updateCollegiateRegion(item)
                    }
                }
            }

            onSelected()
        }
    )
}
