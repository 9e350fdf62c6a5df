/*
 * Shows a modal card with a title, a close icon, a subtitle and one action button, with all text
 * supplied by the caller. The dialog is shown for as long as this composable stays in composition,
 * so the caller hides it by no longer calling it, typically from closeAlert. A back press or a tap
 * outside the dialog reaches closeAlert through onDismissRequest, and so does a tap on the close
 * icon. The file-wide opt-in is needed because BasicAlertDialog is experimental in Material 3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Both callbacks default to no-ops, so a caller that leaves out closeAlert gets a dialog that none
 * of its own controls can close.
 */
@Composable
fun AlertContactSupport(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    buttonTitle: String,
    onClick: () -> Unit = { },
    closeAlert: () -> Unit = { },
) {
    BasicAlertDialog(onDismissRequest = {
        closeAlert()
    }) {
        // The caller's modifier styles this inner card, not the dialog window. Background comes
        // before padding so the white rounded shape also covers the padded area.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp),
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Weight 1f gives the title all the width left after the 24dp icon, so a long
                // title wraps instead of pushing the icon out of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 17.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    modifier = Modifier
                        .size(24.dp)
                        .clickable {
                            closeAlert()
                        },
                    contentDescription = "ic_close_alert",
                )

            }

            Text(
                modifier = Modifier
                    .padding(top = 12.dp),
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.tertiaryContent,
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                ),
            )

            // This only calls onClick and does not dismiss the dialog, so the caller must stop
            // composing it if the dialog should close.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                buttonClick = {
                    onClick()
                },
                title = buttonTitle,
            )
        }
    }

}

@NorrorexPreview
@Composable
fun PreviewAlertContactSupport() {
    // Relies on the default no-op callbacks, so neither control does anything in the preview.
    AlertContactSupport(
        title = "Aviso de seguridad",
        subtitle = "Por razones de seguridad, solo podrás cambiar tus datos personales y datos de contacto comunicándote con nuestro equipo de soporte.",
        buttonTitle = "Contactar suporte",
    )
}
