/*
 * Builds the navigation graph for the diagnostic-test feature: three routes inside NorrorexTheme
 * that share one NavHostController. The main route lists diagnostics and can open a dialog that
 * leads either straight to creating a diagnostic or to the template screen. When a template is
 * uploaded, the template screen opens the create route with the template id as a query argument
 * and drops itself from the back stack. Going back from creation then returns to the main screen.
 * Every route declares patient_id and contact_id with the caller's values as defaults.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.composable.TextWithOptionalIconItem
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * The opt-in is required because BasicAlertDialog is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiagnosticTestNavigation(
    modifier: Modifier = Modifier,
    patientId: String,
    contactId: String,
    navigateBack: () -> Unit = {}
) {
    // One controller is created here and captured by every route lambda, so all navigate and
    // navigateUp calls act on the same back stack.
    val navController: NavHostController = rememberNavController()

    NorrorexTheme {
        // The start destination must match a declared route string exactly, so renaming
        // "diagnostic_main" means changing both places.
        NavHost(navController = navController, startDestination = "diagnostic_main") {
            composable(route = "diagnostic_main",
                arguments = listOf(
                    navArgument("patient_id") {
                        // patient_id and contact_id do not appear in the route string, so a
                        // destination can only receive them through these defaults.
                        defaultValue = patientId
                    },
                    navArgument("contact_id"){
                        defaultValue = contactId
                    }
                )) {
                // This flag controls whether the dialog is shown. The main layout's
                // newDiagnosticTest callback sets it to true, and dismissing the dialog sets it
                // back to false.
                var newDiagnostic by remember {
                    mutableStateOf(false)
                }
                if(newDiagnostic) {
                    // The dialog is drawn over the Scaffold below. Its two items offer the only
                    // ways to leave the main route apart from the top bar's back action.
                    BasicAlertDialog(
                        onDismissRequest = {newDiagnostic = false}
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Colors.onPrimary)
                                .padding(12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            TextWithOptionalIconItem(
                                modifier = Modifier.padding(12.dp),
                                textValue = stringResource(R.string.create_diagnostic)
                            ) {
                                // No template: template_id is left out and takes its empty
                                // default.
                                navController.navigate("create_diagnostic")
                            }

                            TextWithOptionalIconItem(
                                modifier = Modifier.padding(12.dp),
                                textValue = stringResource(R.string.create_template)
                            ) {
                                navController.navigate("diagnostic_template")
                            }
                        }
                    }
                }
                // WindowInsets(0.dp) stops the top bar from adding system-bar padding of its own.
                // The Scaffold's padding then reaches the content through the modifier.
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = stringResource(R.string.diagnostic_title_navbar),
                            backClick = navigateBack,
                            windowInsets = WindowInsets(0.dp)
                        )
                    },
                    content = { padding ->
                        AsyncDiagnosticTestMainLayout(
                            modifier = modifier.padding(padding),
                            newDiagnosticTest = {
                                newDiagnostic = true
                            }
                        )
                    }
                )
            }
            // Because template_id is in the query part, the same route matches both the bare
            // "create_diagnostic" sent from the dialog and the templated URL sent by the template
            // screen.
            composable(route = "create_diagnostic?template_id={template_id}",
                arguments = listOf(
                    navArgument("patient_id") {
                        defaultValue = patientId
                    },
                    navArgument("contact_id"){
                        defaultValue = contactId
                    },
                    navArgument("template_id"){
                        // An optional query argument: without a template it stays empty.
                        type = NavType.StringType
                        defaultValue = ""
                    })) {
                // Whichever way this screen was reached, navigating up returns to diagnostic_main,
                // because the template screen has already been popped.
                AsyncCreateAndCompleteDiagnosticLayout(
                    navigateBack = {navController.navigateUp()}
                )
            }
            composable(route = "diagnostic_template",
                arguments = listOf(
                    navArgument("patient_id") {
                        defaultValue = patientId
                    },
                    navArgument("contact_id"){
                        defaultValue = contactId
                    }
                )) {
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = stringResource(R.string.create_template),
                            backClick = { navController.navigateUp() },
                            windowInsets = WindowInsets(0.dp)
                        )
                    },
                    content = { padding ->
                        AsyncDiagnosticTemplateLayout(modifier = Modifier.padding(padding), uploadTemplate = {
                            navController.navigate("create_diagnostic?template_id=${Uri.encode(it)}"){
                                // Popping up to diagnostic_template inclusively removes the
                                // template screen before creation is pushed, leaving the stack as
                                // main then create. The id is passed through Uri.encode so that
                                // characters such as & or ? cannot break the query; for example,
                                // "a&b" is sent as "a%26b".
                                popUpTo("diagnostic_template") {
                                    inclusive = true
                                }
                            }
                        })
                    }
                )
            }
        }
    }
}

/**
 * Renders the start screen in the IDE preview, with navigateBack left as its no-op default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDiagnosticTestNavigation() {
    DiagnosticTestNavigation(
        patientId = "",
        contactId = ""
    )
}
