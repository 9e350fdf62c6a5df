/*
 * Runs a three-screen flow for building a patient's diagnostic: a screen for choosing items, a
 * resume screen listing pending groups, and a screen for completing one group. All three screens
 * share one dataSource, and its toCommit list decides how back behaves on the create screen and
 * supplies the group shown on the completion screen. isResume picks the first screen. Dialog flags
 * and the group chosen for deletion are remembered at this level rather than inside a destination,
 * so they outlive moves between screens. The caller's navigateBack ends the whole flow.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import android.net.Uri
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
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.theme.NorrorexTheme
import medi.quo.core.ProfessionalDiagnosticsToCommitDataSource

@Composable
fun CreateAndCompleteDiagnosticNavigation(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalDiagnosticsToCommitDataSource,
    patientId: String,
    isResume: Boolean,
    navigateBack: () -> Unit = {}
) {
    // Remembered so the back stack survives recomposition, and every destination below shares this
    // one controller.
    val navController = rememberNavController()
    var showDeleteDiagnosticWarning by remember {
        mutableStateOf(false)
    }
    // Holds the id picked on the resume screen between tapping a node's cancel action and
    // accepting the delete dialog; it starts empty until a node is tapped.
    var deleteGroupId by remember {
        mutableStateOf("")
    }
    var showWarningNavigateBack by remember {
        mutableStateOf(false)
    }
    // With isResume true the stack starts at the resume screen, and "add new test" then pushes the
    // create screen on top of it.
    val startDestination = if (isResume) "diagnostic_resume" else "create_diagnostic"

    NorrorexTheme {
        NavHost(navController = navController, startDestination = startDestination) {
            composable(
                route = "create_diagnostic",
                arguments = listOf(
                    navArgument("patient_id") {
                        // The argument only gets its default from the patientId parameter; this
                        // destination never reads it back.
                        defaultValue = patientId
                    }
            )) {
                // Read from the data source each time this destination composes, then handed to
                // the layout as its items.
                val items = dataSource.allDiagnosticItems()

                // Back leaves the whole flow when toCommit is empty; otherwise it pops, for
                // example back to the resume screen that opened this one. Confirming a selection
                // appends it to the data source before the resume screen is pushed, so that screen
                // sees the new changes.
                AsyncCreateDiagnosticLayout(
                    modifier = modifier,
                    toCommitItems = items,
                    navigateBack = {
                        if (dataSource.toCommit.isEmpty()) {
                            navigateBack.invoke()
                        } else {
                            navController.navigateUp()
                        }
                    },
                    navigateToResume = {
                        dataSource.appendChanges(it)
                        navController.navigate("diagnostic_resume")
                    }
                )
            }

            composable("diagnostic_resume") {
                // The top bar's back action only raises a confirmation, while the layout's confirm
                // button calls the caller's navigateBack directly with no dialog.
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = stringResource(id = R.string.create_diagnostic),
                            textAction = stringResource(id = R.string.diagnostic_cancel),
                            windowInsets = WindowInsets(0.dp),
                            navigateBack = {
                                showWarningNavigateBack = true
                            }
                        )
                    }
                ) { padding ->
                    DiagnosticResumeLayout(
                        modifier = Modifier.padding(padding),
                        dataSource = dataSource,
                        onAddNewTest = {
                            navController.navigate("create_diagnostic")
                        },
                        onConfirmButton = navigateBack,
                        onCancelDiagnosticNode = {
                            deleteGroupId = it
                            showDeleteDiagnosticWarning = true
                        },
                        onCompleteButtonClicked = { groupNodeId ->
                            navController.navigate(route = "complete_diagnostic/${Uri.encode(groupNodeId)}")
                        }
                    )
                }

                // Accepting removes the group stored in deleteGroupId and then hides the dialog.
                // Cancelling only hides it and leaves the stored id in place until the next node
                // tap overwrites it.
                if (showDeleteDiagnosticWarning) {
                    WarningDeleteDiagnosticDialog(
                        title = stringResource(id = R.string.delete_diagnostic_item_title),
                        subtitle = stringResource(id = R.string.delete_diagnostic_item_subtitle),
                        acceptText = stringResource(id = R.string.diagnostic_delete),
                        cancelText = stringResource(id = R.string.diagnostic_cancel),
                        onAcceptDialog = {
                            dataSource.removeGroup(deleteGroupId)
                            showDeleteDiagnosticWarning = false
                        },
                        onCancelDialog = {
                            showDeleteDiagnosticWarning = false
                        }
                    )
                }
                // Accepting clears the flag before leaving through the caller's navigateBack;
                // cancelling keeps the user on the resume screen.
                if (showWarningNavigateBack) {
                    WarningDeleteDiagnosticDialog(
                        title = stringResource(id = R.string.diagnostic_warnign_nav_back_title),
                        subtitle = stringResource(id = R.string.diagnostic_warnign_nav_back_sub_title),
                        acceptText = stringResource(id = R.string.diagnostic_accept),
                        cancelText = stringResource(id = R.string.diagnostic_cancel),
                        onAcceptDialog = {
                            showWarningNavigateBack = false
                            navigateBack.invoke()
                        },
                        onCancelDialog = {
                            showWarningNavigateBack = false
                        }
                    )
                }
            }

            // The group id travels as a path segment. The caller encodes it with Uri.encode so
            // that ids with reserved characters still match this pattern.
            composable(
                "complete_diagnostic/{diagnostic_node_id}",
                arguments = listOf(
                    navArgument("diagnostic_node_id") {
                        type = NavType.StringType
                    }
                )
            ) {
                // A missing argument falls back to an empty string.
                val groupId = it.arguments?.getString("diagnostic_node_id") ?: ""

                // The group with this id must still be in toCommit when the screen composes; the
                // non-null assertion throws if it is not found. A group change pops back to the
                // resume screen.
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = stringResource(R.string.create_diagnostic),
                            windowInsets = WindowInsets(0.dp),
                            navigateBack = {
                                navController.navigateUp()
                            }
                        )
                    }
                ) { padding ->
                    DiagnosticCategory4Layout(
                        modifier = modifier.padding(padding),
                        diagnosticItemsGroup = dataSource.toCommit.find { commit -> commit.id == groupId }!!,
                        onGroupChange = {
                            navController.navigateUp()
                        }
                    )
                }
            }
        }
    }
}
