/*
 * Runs a three-level drill-down for picking diagnostic categories inside one NavHost, where every
 * screen reads the same view model and its dataSource. Level 1 lists root categories with a null
 * query. Level 2 lists the children of the category id carried in its route. Choosing a child
 * there starts a category load and opens level 3, which wraps its picker in an AsyncView tied to
 * the view model's load state, so a failed load can be retried with the same id. The flow is left
 * through navigateBack from level 1, or through navigateToResume whenever the view model emits
 * items.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import android.net.Uri
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.composable.async.AsyncView
import com.norrorex.kit.ui.theme.NorrorexTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import medi.quo.core.DiagnosticItem

/**
 * Both callbacks default to no-ops, so if a caller passes no navigateToResume, the items the view
 * model emits are simply dropped.
 */
@Composable
fun CreateDiagnosticNavigation(
    modifier: Modifier = Modifier,
    viewModel: AsyncCreateDiagnosticViewModel,
    navigateBack: () -> Unit = {},
    navigateToResume: (List<DiagnosticItem>) -> Unit = {}
) {
    // The controller is remembered with this composable, so the back stack survives recomposition
    // but starts again at level 1 if the composable leaves composition and comes back.
    val navController: NavHostController = rememberNavController()
    // Loads launched in this scope belong to this composable and are cancelled when it leaves
    // composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()

    // Forward the view model's resume events to the caller
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collector starts once and keeps running across recompositions; the
        // callback does not suspend, so collectLatest has nothing to cut short.
        viewModel.navigateToResume.collectLatest { items -> navigateToResume(items) }
    }

    NorrorexTheme {
        NavHost(
            navController = navController,
            startDestination = "diagnostic_lvl1"
        ) {
            // This is the only level whose back arrow leaves the flow, and the only one that uses
            // the caller's modifier, padded by the Scaffold insets.
            composable(route = "diagnostic_lvl1") {
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            text = stringResource(id = R.string.diagnostic_title_navbar),
                            windowInsets = WindowInsets(0.dp),
                            navigateBack = navigateBack
                        )
                    }
                ) {
                    // The chosen id is percent-encoded so characters such as '/' cannot split the
                    // route; for example 'a/b' becomes 'a%2Fb' and still fills {parent_id} as one
                    // segment.
                    DiagnosticTestCategoryLayout(
                        modifier = modifier.padding(it),
                        dataSource = viewModel.dataSource,
                        query = null,
                        onSelectedCategory = { categoryId ->
                            navController.navigate(
                                "diagnostic_lvl2/${Uri.encode(categoryId)}"
                            )
                        }
                    )
                }
            }

            // If the argument is missing, parentId falls back to an empty string, not null, so the
            // layout gets query "" rather than the root query used at level 1.
            composable(
                route = "diagnostic_lvl2/{parent_id}",
                arguments = listOf(navArgument("parent_id") { type = NavType.StringType })
            ) { backStackEntry ->
                val parentId = backStackEntry.arguments?.getString("parent_id") ?: ""
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            text = stringResource(id = R.string.create_diagnostic),
                            windowInsets = WindowInsets(0.dp),
                            navigateBack = { navController.navigateUp() }
                        )
                    }
                ) {
                    // The load is launched before navigating, so level 3 reads categoryLoadState
                    // while that load updates it.
                    DiagnosticTestCategoryLayout(
                        modifier = Modifier.padding(it),
                        dataSource = viewModel.dataSource,
                        query = parentId,
                        onSelectedCategory = { nextParentId ->
                            coroutineScope.launch { viewModel.loadCategories(nextParentId) }
                            navController.navigate("diagnostic_lvl3/${Uri.encode(nextParentId)}")
                        }
                    )
                }
            }

            // The route has the same shape as level 2, and the id it carries is used only to
            // repeat the load on reload.
            composable(
                route = "diagnostic_lvl3/{parent_id}",
                arguments = listOf(navArgument("parent_id") { type = NavType.StringType })
            ) { backStackEntry ->
                val parentId = backStackEntry.arguments?.getString("parent_id") ?: ""
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            text = stringResource(id = R.string.create_diagnostic),
                            windowInsets = WindowInsets(0.dp),
                            navigateBack = { navController.navigateUp() }
                        )
                    }
                ) { paddingValues ->
                    AsyncView(
                        state = viewModel.categoryLoadState,
                        onReload = { coroutineScope.launch { viewModel.loadCategories(parentId) } }
                    ) {
                        // onSave only saves the selection and does not navigate, so leaving this
                        // screen relies on the view model emitting on navigateToResume.
                        DiagnosticCategory3Layout(
                            modifier = Modifier.padding(paddingValues),
                            dataSource = viewModel.dataSource,
                            onSave = {
                                viewModel.dataSource.saveItemsSelection()
                            }
                        )
                    }
                }
            }
        }
    }
}
