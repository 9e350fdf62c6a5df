package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import medi.quo.core.ProfessionalEditProfileDataSource

/**
 * Draws one selectable row per index of items; a click writes the item into the field picked by
 * sheetType.
 */
private class ItemContent(
    private val items: List<ProfessionalEditProfileDataSource.SelectionItem>,
    private val dataSource: ProfessionalEditProfileDataSource,
    private val sheetType: MutableState<ProfessionalEditProfileDataSource.SelectorListType>,
    private val showSheet: MutableState<Boolean>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int
    ) {
        // itemIndex must lie within items, or the list lookup throws.
        val item = items[itemIndex]
        EditTextFieldItemList(
            label = item.text,
            onClickListener = {
                // Applies the picked item to the field the sheet was opened for, then closes the sheet
                sheetType.value.let {
                    // sheetType is read when the row is clicked, not when it is drawn, so the
                    // update follows the sheet type current at click time.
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

                showSheet.value = false
            }
        )
    }

}
