/*
 * Shows a modal confirmation dialog with a title, a subtitle, an accept button and a cancel
 * button, all drawn inside the app theme. The caller supplies the texts and two callbacks. The
 * dialog never hides itself: the caller decides when to stop showing it. The accept button's style
 * is chosen by comparing its text with a string resource. The preview renders it with sample
 * strings and the default empty callbacks.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.DeleteButton
import com.norrorex.kit.ui.composable.TertiaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Both callbacks keep their empty defaults here, so the buttons do nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
fun PreviewWarningDeleteDiagnosticDialog() {
    WarningDeleteDiagnosticDialog(
        title = "Vas a eliminar una petición",
        subtitle = "Esta acción no se puede deshacer",
        acceptText = "Aceptar",
        cancelText = "Cancelar"
    )
}

/**
 * The opt-in is needed because BasicAlertDialog is marked experimental in material3. The modifier
 * parameter reaches only the inner card Column, not the dialog window.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WarningDeleteDiagnosticDialog(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    acceptText: String,
    cancelText: String,
    onAcceptDialog: () -> Unit = {},
    onCancelDialog: () -> Unit = {}
) {
    // Wrapping in NorrorexTheme makes MaterialTheme.typography below resolve to the app's theme,
    // even when the caller is not themed.
    NorrorexTheme {
        // Back presses and taps outside call onCancelDialog, so dismissing behaves exactly like
        // pressing cancel.
        BasicAlertDialog(
            onDismissRequest = onCancelDialog,
        ) {
            // The caller's modifier comes first in the chain. The background is clipped to the 8dp
            // rounded shape, and the padding is applied inside it.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = modifier
                    .fillMaxWidth()
                    .background(color = Colors.onPrimary, shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 24.dp, vertical = 28.dp)
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                )
                // The subtitle shares the title's centring but uses a smaller, grey style. It has
                // no bottom padding, because the button column's top padding supplies the gap.
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp)
                        .padding(top = 24.dp)
                ) {
                    // A delete confirmation gets the destructive button style
                    if (acceptText == stringResource(R.string.diagnostic_delete)) {
                        // The match is on the displayed text itself. If acceptText equals the
                        // localized diagnostic_delete string, the red DeleteButton is used.
                        // Otherwise, for example the preview's "Aceptar", a TertiaryButton is
                        // used. Only the DeleteButton adds an 8dp gap above the cancel button.
                        DeleteButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                            onClick = onAcceptDialog,
                            text = acceptText
                        )
                    } else {
                        TertiaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onAcceptDialog,
                            text = acceptText
                        )
                    }

                    // Cancel always uses the tertiary style and shares its callback with
                    // dismissal.
                    TertiaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onCancelDialog,
                        text = cancelText
                    )
                }
            }
        }
    }
}
