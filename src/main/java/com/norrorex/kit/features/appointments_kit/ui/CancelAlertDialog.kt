/*
 * Shows a confirmation dialog before an appointment is cancelled: an alert icon and title, a
 * centred subtitle, and two full-width buttons. The caller supplies all text and both callbacks.
 * The dialog holds no visibility state of its own, so the caller decides when it is shown and must
 * hide it from closeAlert or cancelAppointment.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.CancelButton
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Both callbacks default to empty lambdas, so a caller that omits them gets buttons that do
 * nothing and a dialog that stays on screen until the caller removes it.
 */
@Composable
fun CancelAlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    cancelButtonTitle: String,
    closeButtonTitle: String,
    cancelAppointment: () -> Unit = {},
    closeAlert: () -> Unit = {},
){
    // NorrorexTheme wraps the dialog so that MaterialTheme.colorScheme and typography below come
    // from the kit theme, not the caller's theme.
    NorrorexTheme {
        // onDismissRequest reuses closeAlert, so a back press or a tap outside the dialog takes
        // the same path as the close button. cancelAppointment runs only from the cancel button.
        AlertDialog(
            onDismissRequest = closeAlert,
            title = {
                Column(
                    modifier = modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image and title sit in the column that receives the caller's modifier,
                    // so sizing or padding passed in affects only this title block, not the whole
                    // dialog.
                    Image(
                        painter = painterResource(id = R.drawable.ic_payment_alert),
                        contentDescription = "alert",
                        modifier = Modifier.size(70.dp)
                    )

                    Text(
                        modifier = Modifier.padding(top = 30.dp),
                        text = title,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
                        textAlign = TextAlign.Center,
                    )
                }
            },
            text = {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ){
                    // The full-width Box centres the subtitle horizontally; textAlign centres each
                    // wrapped line within the text.
                    Text(text = subtitle, textAlign = TextAlign.Center)
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { closeAlert() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The close action fills the confirm slot and the cancel action fills the
                    // dismiss slot, so the Material dialog lays them out in those positions.
                    Text(
                        text = closeButtonTitle,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 2.sp
                        )
                    )
                }
            },
            dismissButton = {
                CancelButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { cancelAppointment() },
                    title = cancelButtonTitle,
                )
            },
            containerColor = Color.White
        )
    }
}
/**
 * The preview passes no callbacks, so both buttons use the default no-op lambdas.
 */
@Preview
@Composable
fun PreviewCancelAlertDialog(){
    CancelAlertDialog(
        title = "Vas a cancelar una consulta pagada",
        subtitle = "Se devolverá el importe a tu paciente y se le notificará la cancelación de la consulta",
        cancelButtonTitle = "CANCELAR CONSULTA",
        closeButtonTitle = "CERRAR",
    )
}
