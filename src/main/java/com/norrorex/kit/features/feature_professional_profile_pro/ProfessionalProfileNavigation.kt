/*
 * Builds the navigation graph for the professional profile: one NavHost whose start route shows
 * the profile screen and four sub-routes for editing, sharing, legal pages and account
 * confirmation. Most profile callbacks navigate by putting a URI-encoded, localized title into the
 * route path. Each sub-route reads that argument back, shows it as the top bar title and compares
 * it against the same string resources to choose its content: QR or link share, terms or privacy
 * URL, log out or delete. The view model's dataSource feeds the profile, QR and share screens, and
 * its events are consumed only in the account route.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.norrorex.chat.R
import com.norrorex.kit.base.di_kit.event.EventProcessor
import com.norrorex.kit.base.utils_kit.copyTextToClipBoard
import com.norrorex.kit.base.utils_kit.sharePlainText
import com.norrorex.kit.ui.composable.SimpleTopBar
import com.norrorex.kit.ui.composable.WebViewScreen
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Opting in to ExperimentalMaterial3Api is required for TopAppBar and TopAppBarDefaults. The
 * default no-op lambdas mean a caller that omits a callback gets silent buttons instead of a
 * crash.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfessionalProfileNavigation(
    modifier: Modifier = Modifier,
    versionTitle: String,
    viewModel: AsyncProfessionalProfilePROViewModel,
    navToOnBoarding: () -> Unit = {},
    onClickSupportButton: () -> Unit = {},
    shareQr: () -> Unit = {},
) {
    // Every route's navigate and navigateUp call goes through this single remembered controller.
    // It survives recomposition, so the back stack is kept while the screens redraw.
    val navController = rememberNavController()

    // The context is read here because the click lambdas below run outside composition. They
    // cannot call stringResource, so they use getString on this context to build the route
    // arguments.
    val mContext = LocalContext.current

    // Wrapping the whole NavHost in the theme gives every destination the same styling without
    // each route applying it.
    NorrorexTheme {
        // Because "profile" is the start destination, navigateUp from any sub-route returns to the
        // profile screen.
        NavHost(
            navController = navController,
            startDestination = "profile",
        ) {
            // The privacy and terms rows share the legal route, and the log out and delete rows
            // share the account route; only the encoded title tells them apart. Uri.encode keeps a
            // title with spaces or a slash inside a single path segment, so "Log out" travels as
            // "Log%20out". The later comparisons with stringResource depend on getting the plain
            // text back. The first account row leaves the graph through onClickSupportButton
            // instead of navigating.
            composable("profile") {
                // The scaffold's padding values go to the profile layout so its content starts
                // below the top bar and divider.
                Scaffold(
                    modifier = modifier,
                    // Barra superior con el título y un divisor debajo
                    topBar = {
                        Column {
                            // A top inset of 0 removes the status-bar padding the app bar would
                            // otherwise add, so the bar sits flush at the top of its parent.
                            TopAppBar(
                                title = {
                                    Text(
                                        text = stringResource(R.string.main_profile_button),
                                        modifier = Modifier,
                                        style = MaterialTheme.typography.titleLarge.copy(
                                            color = Colors.norrorexPrimary,
                                            fontSize = 24.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = FontFamily(Font(R.font.gothamrnd_book)),
                                            lineHeight = 28.sp
                                        )
                                    )
                                },
                                windowInsets = WindowInsets(top = 0),
                                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
                            )
                            // The divider sits inside the topBar slot, so its 1 dp height is
                            // counted in the padding values passed to the content.
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = Colors.defaultGray
                            )
                        }
                    },
                ) { paddingValues ->
                    ProfessionalProfilePROLayout(
                        modifier = modifier.padding(paddingValues),
                        dataSource = viewModel.dataSource,
                        versionTitle = versionTitle,
                        onEditProfileClick = { navController.navigate("profile/edit") },
                        onShareProfileClick = {
                            navController.navigate(
                                "profile/share/${
                                    Uri.encode(
                                        mContext.getString(
                                            R.string.profile_invite_share_profile_title
                                        )
                                    )
                                }",
                            )
                        },
                        onShareQrClick = {
                            navController.navigate(
                                "profile/share/${
                                    Uri.encode(
                                        mContext.getString(
                                            R.string.profile_invite_share_QR_profile_title
                                        )
                                    )
                                }",
                            )
                        },
                        onAccountFirstClick = onClickSupportButton,
                        onAccountSecondClick = {
                            navController.navigate(
                                "profile/legal/${
                                    Uri.encode(
                                        mContext.getString(R.string.privacy_toolbar_text)
                                    )
                                }",
                            )
                        },
                        onAccountThirdClick = {
                            navController.navigate(
                                "profile/legal/${
                                    (Uri.encode(
                                        mContext.getString(R.string.terms_toolbar_text)
                                    ))
                                }",
                            )
                        },
                        onAccountFourthClick = {
                            navController.navigate(
                                "profile/account/${
                                    Uri.encode(
                                        mContext.getString(R.string.profile_log_out_title)
                                    )
                                }",
                            )
                        },
                        onAccountFifthClick = {
                            navController.navigate(
                                "profile/account/${
                                    Uri.encode(
                                        mContext.getString(R.string.profile_delete_title)
                                    )
                                }",
                            )
                        },
                    )
                }
            }
            // The edit route takes no argument. The back arrow and the editor's own navigateBack
            // both pop one entry back to the profile.
            composable("profile/edit") {
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = stringResource(R.string.edit_profile),
                            onNavigationClick = {
                                navController.navigateUp()
                            },
                            insets = WindowInsets(top = 0.dp),
                        )
                    },
                ) { paddingValues ->
                    AsyncProfessionalEditProfilePRO(
                        modifier = Modifier.padding(paddingValues),
                        navigateBack = {
                            navController.navigateUp()
                        },
                    )
                }
            }
            // Both share buttons land on this route. If the argument is missing it becomes an
            // empty string, which falls to the link-share branch below.
            composable(
                route = "profile/share/{shareType}",
                arguments = listOf(
                    navArgument("shareType") { type = NavType.StringType },
                ),
            ) { backStackEntry ->
                val shareType = backStackEntry.arguments?.getString("shareType") ?: ""
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = shareType,
                            onNavigationClick = {
                                navController.navigateUp()
                            },
                        )
                    },
                ) { paddingValues ->
                    when (shareType) {
                        // Only an exact match with the QR title, as resolved in the current
                        // locale, shows the QR screen. That screen hands the share action to the
                        // caller's shareQr callback.
                        stringResource(R.string.profile_invite_share_QR_profile_title) -> {
                            ProfessionalShareQRLayout(
                                modifier = modifier.padding(paddingValues),
                                dataSource = viewModel.dataSource,
                                onShareQr = { shareQr() },
                            )
                        }

                        else -> {
                            // Every title other than the QR one lands here, including the
                            // share-profile title and an empty one. The toast is shown before the
                            // copy runs. A null profileURL copies an empty string. The text given
                            // to shareClicked is passed straight to sharePlainText with a null
                            // first argument.
                            ProfessionalShareProfileLayout(
                                modifier = modifier.padding(paddingValues),
                                dataSource = viewModel.dataSource,
                                onClick = {
                                    Toast.makeText(
                                        mContext,
                                        mContext.getString(R.string.copied_to_clipboard),
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                    mContext.copyTextToClipBoard(
                                        text = viewModel.dataSource.profileURL?.toString() ?: "",
                                    )
                                },
                                shareClicked = {
                                    mContext.sharePlainText(null, it)
                                },
                            )
                        }
                    }
                }
            }
            // The legal title picks the page. Only the terms title loads terms_url; the privacy
            // title, an empty string or any other value loads privacy_url.
            composable(
                route = "profile/legal/{title}",
                arguments = listOf(
                    navArgument("title") { type = NavType.StringType },
                ),
            ) { backStackEntry ->
                val title = backStackEntry.arguments?.getString("title") ?: ""

                // The top bar shows the same decoded title that was used to choose the URL, so the
                // label and the page stay paired.
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = title,
                            onNavigationClick = {
                                navController.navigateUp()
                            },
                        )
                    },
                ) { paddingValues ->
                    WebViewScreen(
                        modifier = modifier.padding(paddingValues),
                        url = if (title == stringResource(R.string.terms_toolbar_text)) stringResource(
                            R.string.terms_url,
                        ) else stringResource(R.string.privacy_url),
                    )
                }
            }

            // EventProcessor is set up before the scaffold, so view-model events are handled while
            // either confirmation screen is on top. The when branch reacts only to
            // NavigateToOnboarding and ignores every other event.
            composable(
                route = "profile/account/{title}",
                arguments = listOf(
                    navArgument("title") { type = NavType.StringType },
                ),
            ) { backStackEntry ->
                EventProcessor(
                    viewModelEventDelegate = viewModel,
                    content = { event ->
                        when (event) {
                            // The move to onboarding leaves this graph entirely through the
                            // caller's callback; no route here handles it.
                            AsyncProfessionalProfilePROEvents.NavigateToOnboarding -> {
                                navToOnBoarding()
                            }
                            else -> {}
                        }
                    },
                )
                // isLogOut below is true only when this title equals the log out string. The
                // delete title, an empty string or anything else gives the delete variant.
                val title = backStackEntry.arguments?.getString("title") ?: ""

                // The confirmation screen receives viewModel.navToOnBoarding as its completion
                // action, while this route's EventProcessor listens for the NavigateToOnboarding
                // event.
                Scaffold(
                    topBar = {
                        SimpleTopBar(
                            title = title,
                            onNavigationClick = {
                                navController.navigateUp()
                            },
                        )
                    },
                ) { paddingValues ->
                    AsyncAccountConfirmationSettings(
                        modifier = Modifier.padding(paddingValues),
                        isLogOut = (title == stringResource(R.string.profile_log_out_title)),
                        navigateToOnBoarding = { viewModel.navToOnBoarding() },
                    )
                }
            }
        }
    }
}
