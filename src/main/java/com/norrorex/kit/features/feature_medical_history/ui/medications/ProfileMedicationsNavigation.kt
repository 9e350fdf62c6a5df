/*
 * Runs a two-screen medication flow inside its own NavHost: a list screen and one shared add/edit
 * form screen. The list screen writes the shared `medication` state before navigating, and the
 * form reads it to choose its title and prefill. Each form action calls the matching callback,
 * clears the state and pops back to the list. The outer `controller` is used only to leave the
 * whole flow from the list screen.
 */
package com.norrorex.kit.features.feature_medical_history.ui.medications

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
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsModel
import com.norrorex.kit.features.feature_medical_history.domain.MedicationsRequestsDTO
import com.norrorex.kit.ui.composable.SimpleTopBar

/**
 * Keeps no copy of the list; it renders `medications` as given and reports changes only through
 * the callbacks, so the caller must supply an updated list.
 */
@Composable
internal fun ProfileMedicationsNavigation(
    modifier: Modifier = Modifier,
    controller: NavController? = null,
    medications: List<MedicationsModel>,
    onNewMedicationButtonClick: (medication: MedicationsRequestsDTO) -> Unit = {},
    onEditMedicationButtonClick: ((medication: MedicationsRequestsDTO) -> Unit)? = null,
    onDeleteMedicationButtonClick: (medicationId: String?) -> Unit = {},
    navigateBack: () -> Unit = {},
) {
    // Local controller, separate from `controller`, so moving between the two routes never touches
    // the caller's back stack.
    val navController = rememberNavController()

    // Medication currently being edited; null while adding a new one
    var medication: MedicationsModel? by remember { mutableStateOf(null) }
    NavHost(
        navController = navController,
        startDestination = "medications",
    ) {
        // Back on this screen calls `navigateBack` only when `controller` is null; a non-null
        // controller whose `navigateUp` returns false does not fall through, because false is not
        // null.
        composable("medications") {
            // Only this list layout receives the caller's `modifier`; the form route builds a
            // fresh Modifier.
            Scaffold(
                topBar = {
                    val title = stringResource(R.string.norrorex_medical_history_medications)
                    val window = WindowInsets(left = 0.dp)

                    SimpleTopBar(
                        title = title,
                        insets = window,
                        onNavigationClick = {
                            controller?.navigateUp() ?: navigateBack()
                        }
                    )
                }
            ) { padding ->
                ProfileMedicationsLayout(
                    modifier = modifier.padding(padding),
                    medications = medications,
                    onAddMedicationClick = {
                        medication = null
                        navController.navigate("medications/new_edit")
                    },
                    onEditMedicationButtonClick = {
                        medication = it
                        navController.navigate("medications/new_edit")
                    },
                )
            }
        }

        // Add and edit share this route with no argument, so the mode comes only from
        // `medication`, which callers must set before navigating. Delete passes `medication?.id`,
        // which is null in add mode.
        composable("medications/new_edit") {
            // Read during composition, so the title follows `medication` when it changes.
            val title =
                if (medication == null) stringResource(R.string.norrorex_medical_history_add_medication_button)
                else stringResource(R.string.norrorex_medical_history_edit_medication_button)

            // The top bar's back action pops this route and clears medication, so the next add starts empty.
            Scaffold(
                topBar = {
                    val window = WindowInsets(left = 0.dp)

                    SimpleTopBar(
                        title = title,
                        insets = window,
                        onNavigationClick = {
                            navController.navigateUp()
                            medication = null
                        }
                    )
                }
            ) { padding ->
                NewEditMedicationLayout(
                    modifier = Modifier.padding(padding),
                    model = medication,
                    onCreate = {
                        onNewMedicationButtonClick(it)
                        medication = null
                        navController.navigateUp()
                    },
                    onEdit = onEditMedicationButtonClick?.let { onEdit ->
                        { medicationModel: MedicationsRequestsDTO ->
                            onEdit.invoke(medicationModel)
                            // This wrapper exists only when an edit callback was supplied;
                            // otherwise `onEdit` is passed as null.
                            medication = null
                            // Pops back to the "medications" route, the only destination below
                            // this one on the local stack.
                            navController.navigateUp()
                        }
                    },
                    onDelete = {
                        onDeleteMedicationButtonClick(medication?.id)
                        medication = null
                        navController.navigateUp()
                    },
                )
            }
        }
    }
}
