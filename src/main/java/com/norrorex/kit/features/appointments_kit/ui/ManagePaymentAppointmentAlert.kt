/*
 * Shows a payment-pending alert dialog for an appointment that moves through two stages, each held
 * in remembered local state. In the first stage the primary button offers to resend the charge,
 * and the tertiary button closes the appointment without a price. Tapping the primary button swaps
 * the title and subtitle, hides itself and shows a caption under the tertiary button, all without
 * calling any callback. Only in the second stage does the primary button call
 * resendPaymentAppointment.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.features.absent_professional.roundedBackground
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.TertiaryButton
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Every callback defaults to a no-op. The modifier is applied only to the title column, not to the
 * dialog itself.
 */
@Composable
fun ManagePaymentAppointmentAlert(
    modifier: Modifier = Modifier,
    resendPaymentAppointment: () -> Unit = {},
    closeWithoutPriceAppointment: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // These remembered states survive recomposition but reset when the dialog leaves composition,
    // so showing the dialog again starts back at the first stage.
    val titleText = remember {
        mutableStateOf("Tu paciente aún no ha pagado la consulta")
    }
    val subtitleText = remember {
        mutableStateOf("¿Quieres finalizar la consulta sin precio o reenviar el cobro para que tu paciente pague en los próximos 3 días?")
    }
    val cancelButtonSubtitleText = remember {
        mutableStateOf("Puedes cerrar la cita sin ningún coste para el paciente")
    }
    // Starts false so the caption stays hidden until the first primary tap; that tap is the only
    // place it becomes true.
    val subtitleCancelButtonVisibility = remember {
        mutableStateOf(false)
    }
    // True marks the first stage. It flips to false in the same click that sets
    // subtitleCancelButtonVisibility to true, so the two flags always change together.
    val primaryButtonVisibility = remember {
        mutableStateOf(true)
    }

    // The tertiary close action sits in the confirmButton slot and the primary action in
    // dismissButton. onDismissRequest is invoked for back presses or taps outside the dialog,
    // independently of either button.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            NorrorexTheme {
                TertiaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = closeWithoutPriceAppointment,
                    text = "CERRAR SIN PRECIO")
                // Renders only in the second stage, under the close button, which still calls
                // closeWithoutPriceAppointment.
                if (subtitleCancelButtonVisibility.value) {
                    Text(
                        text = cancelButtonSubtitleText.value,
                        color = colorResource(R.color.blue_gray_600),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        dismissButton = {
            NorrorexTheme {
                // The first tap only mutates local state. Writing these values triggers
                // recomposition, which renders the else branch and the new title and subtitle.
                if (primaryButtonVisibility.value) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            primaryButtonVisibility.value = false
                            titleText.value = "Tu paciente tiene [3] días para poder realizar el pago"
                            subtitleText.value = "Podrás reenviar el cobro una vez pasado el tiempo este periodo"
                            subtitleCancelButtonVisibility.value = true
                        },
                        text = "REENVIAR COBRO"
                    )
                } else {
                    // The dialog does not remove itself here; the caller must stop composing it,
                    // typically inside resendPaymentAppointment or onDismissRequest.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = resendPaymentAppointment,
                        text = "ENTENDIDO"
                    )
                }
            }
        },
        title = {
            Column(
                modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon and title read colours from NorrorexTheme. The text slot below is not
                // wrapped, so it uses the enclosing MaterialTheme.
                NorrorexTheme {
                // An 80 dp square whose background comes from roundedBackground with radius 30f,
                // filled with errorContainer, centring the icon.
                Box(
                    modifier = Modifier.size(80.dp).roundedBackground(
                        radius = 30f,
                        color = MaterialTheme.colorScheme.errorContainer
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is drawn over a circular onErrorContainer background with 4 dp
                    // padding inside it.
                    Image(
                    painter = painterResource(R.drawable.ic_dolar_appointment),
                    contentDescription = "alert",
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.onErrorContainer, shape = CircleShape)
                            .padding(4.dp)
                    )
                }
                // Bound to titleText, so it changes when the first primary tap replaces the title.
                Text(
                    modifier = Modifier.padding(top = 30.dp),
                    text = titleText.value,
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
                    )
                }
            }
        },
        text = {
            Text(
                text = subtitleText.value,
                modifier = Modifier.padding(top = 8.dp, bottom = 30.dp),
                color = colorResource(R.color.blue_gray_600),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        },
        containerColor = Color.White
    )
}

/**
 * Uses all defaults, so in the preview only the internal stage switch does anything; the other
 * buttons call no-ops.
 */
@Preview
@Composable
fun PreviewManagePaymentAppointmentAlert() {
    ManagePaymentAppointmentAlert()
}
