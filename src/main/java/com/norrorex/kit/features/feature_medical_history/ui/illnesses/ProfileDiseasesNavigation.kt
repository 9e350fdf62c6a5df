/*
 * Shows the caller's disease list and an add/edit form as two routes of a nested NavHost with its
 * own controller. The list screen stores the tapped disease, or null for a new one, in a
 * remembered state value and then navigates to the form route. The form reads that value to choose
 * its title and to prefill its fields. Save, edit and delete each pass their data to the matching
 * caller callback, clear the value and pop back to the list.
 */
package com.norrorex.kit.features.feature_medical_history.ui.illnesses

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
import com.norrorex.kit.features.feature_medical_history.domain.DiseaseModel
import com.norrorex.kit.features.feature_medical_history.domain.DiseasesRequestsDTO
import com.norrorex.kit.ui.composable.SimpleTopBar

/**
 * Back on the list screen goes through navController when one is passed, and otherwise through
 * navigateBack; back on the form only pops the inner graph.
 */
@Composable
internal fun ProfileDiseasesNavigation(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    diseases: List<DiseaseModel>,
    onNewDiseaseButtonClick: (DiseasesRequestsDTO) -> Unit = {},
    onEditDiseaseButtonClick: ((DiseasesRequestsDTO) -> Unit)? = null,
    onDeleteDiseaseButtonClick: (String?) -> Unit = {},
    navigateBack: () -> Unit = {},
) {
    // A separate controller, so moving between the list and the form never touches the caller's
    // back stack.
    val diseaseNavController = rememberNavController()
    // Declared outside the NavHost so both routes share it; null means the form opens in add mode.
    var disease by remember { mutableStateOf<DiseaseModel?>(null) }
    // Always opens on the list route, so the form is only reached through the add or edit clicks
    // below.
    NavHost(navController = diseaseNavController, startDestination = "diseases") {
        composable(route = "diseases") {
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = stringResource(R.string.norrorex_medical_history_diseases),
                        insets = WindowInsets(left = 0.dp),
                        onNavigationClick = {
                            if (navController != null) navController.navigateUp() else navigateBack()
                        },
                    )
                },
            ) { paddingValues ->
                ProfileDiseasesLayout(
                    modifier = modifier.padding(paddingValues),
                    diseases = diseases,
                    onAddClick = {
                        disease = null
                        diseaseNavController.navigate("diseases/new_edit")
                    },
                    onEditDiseaseButtonClick = { diseaseModel ->
                        disease = diseaseModel
                        diseaseNavController.navigate("diseases/new_edit")
                    },
                )
            }
        }
        composable(route = "diseases/new_edit") {
            // Example: tapping add sets disease to null, so the add title shows; tapping a row
            // stores that model, so the edit title shows.
            val title = if (disease == null) {
                stringResource(R.string.norrorex_medical_history_add_diseases_button)
            } else {
                stringResource(R.string.norrorex_medical_history_edit_diseases_button)
            }
            // onDelete passes disease?.id, which is null when the form was opened in add mode.
            Scaffold(
                topBar = {
                    SimpleTopBar(
                        title = title,
                        insets = WindowInsets(left = 0.dp),
                        onNavigationClick = {
                            diseaseNavController.navigateUp()
                            disease = null
                        },
                    )
                },
            ) { paddingValues ->
                NewEditDiseaseLayout(
                    modifier = Modifier.padding(paddingValues),
                    model = disease,
                    onSave = { diseaseModel ->
                        onNewDiseaseButtonClick.invoke(diseaseModel)
                        disease = null
                        diseaseNavController.navigateUp()
                    },
                    // Editing is only offered when the caller supplies an edit callback
                    onEdit = onEditDiseaseButtonClick?.let { onEditClick ->
                        fun(diseaseModel: DiseasesRequestsDTO) {
                            // The callback runs first, then the selection is cleared and the form
                            // popped, so the form never stays open holding the edited model.
                            onEditClick.invoke(diseaseModel)
                            disease = null
                            diseaseNavController.navigateUp()
                        }
                    },
                    onDelete = {
                        onDeleteDiseaseButtonClick.invoke(disease?.id)
                        disease = null
                        diseaseNavController.navigateUp()
                    },
                )
            }
        }
    }
}
