/*
 * Shows one confirmation screen for either signing out or deleting the account, depending on the
 * isLogOut flag. That flag chooses the subtitle, the button label and which UserAccountDataSource
 * method the button calls. A tap first runs that data source call and then the caller's
 * onAsyncButtonClicked callback. Two previews show each mode against the mock data source.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.async.AsyncButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import medi.quo.core.UserAccountDataSource

/**
 * isLogOut has no default, so every caller must pick a mode. onAsyncButtonClicked defaults to a
 * no-op, so without it a tap only makes the data source call.
 */
@Composable
fun AccountConfirmationSettingsLayout(
    modifier: Modifier = Modifier,
    isLogOut: Boolean,
    dataSource: UserAccountDataSource,
    onAsyncButtonClicked: () -> Unit = {},
) {
    // The whole area is filled with Colors.onPrimary. The button's contentColor is the same
    // colour, so its label stands out only against the button's own background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Colors.onPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The subtitle uses the same isLogOut branch as the button. The 16.dp bottom padding keeps
        // it apart from the button.
        Text(
            text = if (isLogOut) stringResource(R.string.profile_log_out_subtitle) else stringResource(R.string.profile_delete_subtitle),
            modifier = Modifier.padding(bottom = 16.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.Light,
                lineHeight = 22.sp,
            )
        )
        // In onClick, the callback runs after signOut or deleteAccount returns. If either call
        // throws, onAsyncButtonClicked is skipped.
        AsyncButton(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp
                ),
            userHasInternet = true,
            backgroundColor = Colors.onErrorContainer,
            contentColor = Colors.onPrimary,
            onClick = {
                if (isLogOut) dataSource.signOut() else dataSource.deleteAccount()
                onAsyncButtonClicked()
            },
        ) {
            // The title resource is uppercased when it is drawn, using Kotlin's locale-independent
            // uppercase(), so the stored string can stay in normal case.
            Text(
                text = if (isLogOut) stringResource(R.string.profile_log_out_title).uppercase() else stringResource(
                    R.string.profile_delete_title
                ).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 2.sp,
                    textAlign = TextAlign.Center,
                )
            )
        }

    }
}

/**
 * Uses the mock data source and the default no-op callback.
 */
@Preview
@Composable
fun PreviewLogOutConfirmationSettingsLayout() {
    NorrorexTheme {
        AccountConfirmationSettingsLayout(
            modifier = Modifier.fillMaxSize(),
            isLogOut = true,
            dataSource = UserAccountDataSource.mock
        )
    }
}

/**
 * Same setup as the log-out preview, but with isLogOut false, so it shows the delete texts and the
 * button calls deleteAccount.
 */
@Preview
@Composable
fun PreviewDeleteConfirmationSettingsLayout() {
    NorrorexTheme {
        AccountConfirmationSettingsLayout(
            modifier = Modifier.fillMaxSize(),
            isLogOut = false,
            dataSource = UserAccountDataSource.mock
        )
    }
}
