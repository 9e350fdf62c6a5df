/*
 * Renders a Material button that runs a suspending action in a coroutine tied to the composition,
 * and swaps its content for a small spinner until the action ends. A remembered ButtonState is the
 * only gate. A tap does something only in Idle with an action present; it moves the state to
 * Loading at once, and the launched coroutine's finally returns it to Idle. The button is enabled
 * only when enabled, isEnabled and userHasInternet are all true. backgroundColor wins over
 * containerColor, which wins over the theme primary.
 */
package com.norrorex.kit.ui.composable.async

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.composable.localizedMessage
import com.norrorex.kit.ui.theme.Colors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A button whose action suspends. While the action runs the button shows a spinner and ignores
 * taps; when it returns (or fails) the button is idle again. A failure is logged and shown in its
 * localized message, and leaves the caller where it was. Without internet the button is disabled.
 */
@Composable
fun AsyncButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isEnabled: Boolean = true,
    userHasInternet: Boolean = true,
    backgroundColor: Color? = null,
    containerColor: Color? = null,
    contentColor: Color = Colors.onPrimary,
    onClick: (suspend () -> Unit)? = null,
    onExecute: (suspend () -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Coroutines launched here are cancelled when the button leaves the composition; the finally
    // below still runs then.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Kept across recompositions. A tap that arrives while this is Loading is dropped, so the
    // action never runs twice at once.
    var buttonState by remember { mutableStateOf<ButtonState>(ButtonState.Idle) }
    // onClick wins when both are given. With neither, taps do nothing while the button still looks
    // enabled.
    val action = onClick ?: onExecute

    Button(
        onClick = {
            if (buttonState == ButtonState.Idle && action != null) {
                // Set in the click itself, before the coroutine starts, so a second tap delivered
                // before the launch runs already sees Loading.
                buttonState = ButtonState.Loading
                scope.launch {
                    try {
                        action()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that leaving the screen is not reported as a
                        // failure toast.
                        throw e
                    } catch (e: Exception) {
                        Log.e("AsyncButton", "action failed", e)
                        Toast.makeText(context, e.localizedMessage(context), Toast.LENGTH_LONG).show()
                    } finally {
                        // Runs after success, failure and cancellation alike, so the button cannot
                        // stay stuck in Loading.
                        buttonState = ButtonState.Idle
                    }
                }
            }
        },
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled && isEnabled && userHasInternet,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor ?: containerColor ?: Colors.norrorexPrimary,
            contentColor = contentColor,
            disabledContainerColor = Colors.defaultGray,
            disabledContentColor = Colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        when (buttonState) {
            ButtonState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = contentColor,
                strokeWidth = 2.dp
            )
            ButtonState.Idle -> content()
        }
    }
}
