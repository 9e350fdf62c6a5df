/*
 * Picks what to draw from a flow of UiState values: a spinner while loading, the caller's content
 * on success, and an error panel with a retry button on failure. AsyncView reads the flow as
 * Compose state, so each new value recomposes it and the branch is chosen again. Several
 * parameters are aliases for one input, and the first non-null one in a fixed order wins.
 * ErrorView and LoadingView each wrap themselves in NorrorexTheme, so they also work on their own.
 */
package com.norrorex.kit.ui.composable.async

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> AsyncView(
    state: StateFlow<UiState<T>>? = null,
    onRetry: (() -> Unit)? = null,
    // Other names callers use: the state as async or asyncView, the retry as retry,
    // onRetryClicked or onReload, and the content as onAsyncChild.
    async: StateFlow<UiState<T>>? = null,
    asyncView: StateFlow<UiState<T>>? = null,
    retry: (() -> Unit)? = null,
    onRetryClicked: (() -> Unit)? = null,
    onReload: (() -> Unit)? = null,
    onAsyncChild: (@Composable (model: T) -> Unit)? = null,
    hostedViewGenerator: (@Composable (model: T) -> Unit)? = null
) {
    // The order is state, then async, then asyncView, so if both state and async are passed, async
    // is ignored. If all three are null, requireNotNull throws IllegalArgumentException while
    // composing.
    val flow = requireNotNull(state ?: async ?: asyncView) { "AsyncView needs a state" }
    // Without any retry callback the fallback is an empty lambda, so the button is still shown but
    // a tap does nothing.
    val onRetry = onRetry ?: retry ?: onRetryClicked ?: onReload ?: {}
    // If neither content lambda is passed, a Success state draws nothing.
    val hostedViewGenerator = hostedViewGenerator ?: onAsyncChild ?: {}
    // collectAsState starts from the flow's current value, so the first frame already shows the
    // right branch.
    val state = flow.collectAsState().value

    when (state) {
        is UiState.Loading -> LoadingView()
        is UiState.Success -> hostedViewGenerator(state.data)
        is UiState.Error -> {
            // A throwable with no localized message falls back to this fixed text, so the detail
            // line always has something to show.
            val errorMessage = state.throwable.localizedMessage ?: "Unexpected error"
            ErrorView(message = errorMessage, onRetry = { onRetry() })
        }
    }
}

@Composable
fun ErrorView(
    message: String? = null,
    onRetry: (() -> Unit)? = null,
    msg: String? = null,
    onRetryClicked: (() -> Unit)? = null,
) {
    // If both message and msg are null, the message becomes an empty string, and the bracketed
    // detail line below is hidden.
    val message = message ?: msg.orEmpty()
    val onRetry = onRetry ?: onRetryClicked ?: {}
    NorrorexTheme {
        // The Box fills the space it is given and centers the column, so the panel sits in the
        // middle of whatever area hosts it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringResource(R.string.server_connection_error_title),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp
                    )
                )

                Text(
                    text = stringResource(R.string.norrorex_groups_toast_on_error),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    ),
                    modifier = Modifier.padding(top = 16.dp)
                )
                // The raw message is shown in parentheses under the fixed texts; for example
                // "timeout" is drawn as "(timeout)".
                if (message.isNotEmpty()) {
                    Text(
                        text = "($message)",
                        style = MaterialTheme.typography.bodyMedium
                            .copy(
                                color = Colors.searchHintColor,
                                fontSize = 14.sp,
                                lineHeight = 16.sp,
                            ),
                        modifier = Modifier.padding(top = 6.dp, bottom = 16.dp)
                    )
                }

                // The button holds only an icon, and its contentDescription is the only text given
                // for accessibility.
                Button(
                    onClick = onRetry,
                    content = {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = "retry")
                    }
                )
            }
        }
    }
}

@Composable
fun LoadingView() {
    // The spinner has no size or alignment modifier, so where it appears depends on its parent.
    NorrorexTheme {
        CircularProgressIndicator()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewLoadingView() {
    LoadingView()
}

@Preview(showBackground = true)
@Composable
fun PreviewErrorView() {
    // Passing a message makes the preview also show the bracketed detail line.
    ErrorView(
        message = "failureStatusCode(400, Optional(50bytes))"
    )
}
