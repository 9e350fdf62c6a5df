/*
 * Shows the allergy list and an add/edit form as two destinations of a nested NavHost with its own
 * controller. The two screens share one remembered selection, `allergy`, where null means add mode
 * and a model means edit mode. The list sets the selection before it opens the form. Each form
 * action passes its data to the caller's callback, clears the selection and pops back to the list.
 */
package com.norrorex.kit.features.feature_medical_history.ui.allergies

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.domain.AllergyModel
import com.norrorex.kit.features.feature_medical_history.domain.AllergyRequestsDTO
import com.norrorex.kit.ui.composable.SimpleTopBar

@Composable
fun ProfileAllergiesNavigation(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    allergies: List<AllergyModel>,
    onNewAllergyButtonClick: (AllergyRequestsDTO) -> Unit = {},
    onEditAllergyButtonClick: ((AllergyRequestsDTO) -> Unit)? = null,
    onDeleteAllergyButtonClick: (String?) -> Unit = {},
    navigateBack: () -> Unit = {}
) {
    // This inner controller only moves between the two routes below; leaving the whole flow goes
    // through navController or navigateBack.
    val allergiesNavController = rememberNavController()
    // The selection lives outside NavHost so both destinations read and write the same value
    // across recompositions.
    var allergy by remember {
        mutableStateOf<AllergyModel?>(null)
    }
    NavHost(
        navController = allergiesNavController,
        startDestination = "allergies"
    ) {
        // On the list's back arrow, a non-null navController takes precedence, so navigateBack
        // runs only when none was supplied.
        composable(route = "allergies") {
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = stringResource(R.string.norrorex_medical_history_allergies),
                        onNavigationClick = {
                            if (navController != null)
                                navController.navigateUp()
                            else
                                navigateBack()
                        },
                        insets = WindowInsets(left = 0.dp)
                    )
                }
            ) {
                // The caller's modifier plus the Scaffold padding is applied only here; the form
                // screen starts from a fresh Modifier.
                ProfileAllergiesLayout(
                    modifier = modifier.padding(it),
                    allergies = allergies,
                    onAddAllergyClick = {
                        allergy = null
                        allergiesNavController.navigate("allergies/new_edit")
                    },
                    onEditAllergyClick = {
                        allergy = it
                        allergiesNavController.navigate("allergies/new_edit")
                    }
                )
            }
        }
        // The "new" path clears allergy before navigating here, so the form opens in add mode.
        composable(route = "allergies/new_edit") {
            // The title is read from the selection, so opening from edit with a model shows the
            // edit label, while add (selection null) shows the add label.
            val title = if (allergy == null) stringResource(R.string.norrorex_medical_history_add_allergy_button) else stringResource(
                R.string.norrorex_medical_history_edit_allergy_button
            )
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = title,
                        insets = WindowInsets(left = 0.dp),
                        onNavigationClick = {
                            allergiesNavController.navigateUp()
                            allergy = null
                        }
                    )
                }
            ) {
                // In add mode the selection is null, so onDelete passes a null id to
                // onDeleteAllergyButtonClick.
                NewEditAllergyLayout(
                    modifier = Modifier.padding(it),
                    model = allergy,
                    onCreate = {
                        onNewAllergyButtonClick(it)
                        allergy = null
                        allergiesNavController.navigateUp()
                    },
                    onEdit = if (onEditAllergyButtonClick == null) null else {
                        {
                            // The smart cast holds because the parameter is a val already checked
                            // for null in the condition above.
                            onEditAllergyButtonClick.invoke(it)
                            // The selection is cleared before popping, so the next entry into the
                            // form starts with no stale model.
                            allergy = null
                            allergiesNavController.navigateUp()
                        }
                    },
                    onDelete = {
                        onDeleteAllergyButtonClick(allergy?.id)
                        allergy = null
                        allergiesNavController.navigateUp()
                    }
                )
            }
        }

    }
}
