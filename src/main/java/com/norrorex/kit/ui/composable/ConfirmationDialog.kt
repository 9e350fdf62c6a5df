/*
 * Shows a modal confirmation dialog with a title, an optional subtitle and a cancel and an accept
 * button side by side. Callers may pass either of two sets of argument names. Where both are
 * given, the first set wins, and the resolved values feed the dialog. The cancel action also
 * serves as the dialog's dismiss handler, so pressing back or tapping outside runs the same lambda
 * as the cancel button.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    cancelButtonTitle: String? = null,
    acceptButtonTitle: String? = null,
    onDelete: Boolean = false,
    cancelButtonClick: (() -> Unit)? = null,
    acceptButtonClick: (() -> Unit)? = null,
    // Other names callers use: body for the title, cancel / accept for the button titles,
    // onDismissRequest for cancelling and a trailing onAccept for accepting.
    body: String? = null,
    cancel: String? = null,
    accept: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    onAccept: (() -> Unit)? = null,
) {
    // Each text prefers the primary argument and falls back to its alternate, so title = null with
    // body = "Delete?" shows "Delete?". When both are null, the text is empty rather than null.
    val title = title ?: body.orEmpty()
    val cancelButtonTitle = cancelButtonTitle ?: cancel.orEmpty()
    val acceptButtonTitle = acceptButtonTitle ?: accept.orEmpty()
    // Handlers resolve the same way but end in a no-op lambda, so a dialog without handlers still
    // renders. Dismissing it then changes nothing, and it stays shown until the caller stops
    // composing it.
    val cancelButtonClick = cancelButtonClick ?: onDismissRequest ?: {}
    val acceptButtonClick = acceptButtonClick ?: onAccept ?: {}
    // The caller's modifier goes to the inner Column, ahead of its full width, background and
    // padding, not to the dialog window.
    BasicAlertDialog(
        onDismissRequest = cancelButtonClick,
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(
                        color = Colors.onPrimary,
                        shape = RoundedCornerShape(8.dp)
                    ).padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Colors.norrorexPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 24.sp,
                    )
                )
                // The subtitle Text, with its 16dp top gap, is emitted only when a subtitle is
                // given.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 16.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            lineHeight = 18.sp,
                        )
                    )
                }
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Both buttons take weight 1f, so each gets half the row's width. The cancel
                    // button's 8dp end padding sits inside its half and forms the gap between the
                    // buttons.
                    TertiaryButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        clickListener = cancelButtonClick,
                        title = cancelButtonTitle,
                    )
                    // onDelete is forwarded unchanged as onError, and PrimaryButton decides what
                    // that flag does.
                    PrimaryButton(
                        modifier = Modifier.weight(1f),
                        clickListener = acceptButtonClick,
                        onError = onDelete,
                        title = acceptButtonTitle,
                    )
                }
            }
        },
    )
}

@Preview
@Composable
fun PreviewConfirmationDialog() {
    NorrorexTheme {
    }
}
