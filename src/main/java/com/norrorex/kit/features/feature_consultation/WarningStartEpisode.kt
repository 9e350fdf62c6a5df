/*
 * Shows a modal confirmation dialog before an episode starts, with an icon, a warning message, a
 * shaded card with the consultation title and date, and Cancel and Start buttons. The dialog holds
 * no state of its own: the caller supplies the texts and the loading flag, and gets the user's
 * choice through two callbacks. It stays on screen for as long as the caller keeps composing it,
 * so the caller must stop composing it to close it. A preview renders it with sample texts.
 */
package com.norrorex.kit.features.feature_consultation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.SecondaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Preview with isLoading set to true, so it shows the Start button in its loading state; both
 * callbacks keep their no-op defaults.
 */
@Composable
@Preview()
fun PreviewWarningStartEpisode() {
    NorrorexTheme() {
        WarningStartEpisode(
            title = "Attend at this time? You will lose the contribution you already made",
            titleConsultation = "BLOOD ANALYSIS - RESULTS III",
            bannerDate = "Today at 18:30 h - Until now",
            isLoading = true
        )
    }
}

/**
 * The opt-in is needed because BasicAlertDialog is an experimental Material3 API. With the default
 * no-op callbacks, neither button nor a dismiss gesture changes anything, so real callers pass
 * both callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarningStartEpisode(
    modifier: Modifier = Modifier,
    title: String,
    titleConsultation: String,
    bannerDate: String,
    isLoading: Boolean,
    cancelAlert: () -> Unit = { },
    acceptAlert: () -> Unit = { },
) {
    // A tap outside the dialog or a back press calls onDismissRequest. It goes to the same
    // cancelAlert as the Cancel button, so both ways of leaving behave the same.
    BasicAlertDialog(
        onDismissRequest = { cancelAlert() }
    ) {
        // The caller's modifier styles this card, not the dialog window. The background comes
        // before the padding, so the white rounded shape also covers the 24/28 dp padding area.
        Column(modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(
                horizontal = 24.dp,
                vertical = 28.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.ic_new_document),
                contentDescription = "new_document",
                modifier = Modifier.size(48.dp))


            // The Box centres the title as a block. The text uses the default start alignment, so
            // a title that wraps onto several lines has its lines left-aligned.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = title,
                    color = Colors.norrorexPrimary,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // The order of the modifiers matters here. The first vertical padding of 16 dp is a
            // margin outside the shaded background, and the second padding of 10 dp is inner
            // spacing inside it.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 16.dp
                )
                .background(Colors.selectorBackground, RoundedCornerShape(8.dp))
                .padding(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.Top) {

                    // With weight(1f), the title takes all the width the icon does not use, so a
                    // long title wraps and the 8 dp icon stays at the end of the row. Kotlin's
                    // uppercase() does not depend on the locale.
                    Text(
                        modifier = Modifier
                            .padding(
                                bottom = 4.dp
                            )
                            .weight(1f),
                        text = titleConsultation.uppercase(),
                        color = Colors.searchHintColor,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_schedule_has_visits),
                        contentDescription = "episode_inprogress",
                        modifier = Modifier.size(8.dp))
                }

                Text(
                    text = bannerDate,
                    color = Colors.searchHintColor,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                )

            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have weight 1f, so they split the row equally. The end padding sits
                // inside the weighted space and gives an 8 dp gap. Cancel is always enabled, even
                // while isLoading is true.
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = 8.dp
                        ),
                    title = stringResource(R.string.episodes_warning_cancel),
                    onClick = { cancelAlert() },
                    enabled = true
                )

                // isLoading goes only to this button, so it is the only part of the dialog that
                // can show a loading state.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.episodes_warning_start),
                    onClick = { acceptAlert() },
                    isLoading = isLoading,
                )
            }
        }
    }
}
