/*
 * Builds a consultation summary screen in Jetpack Compose, made of a header with the customer name
 * and fixed title texts, an optional derivation selector button, a document list that fills the
 * remaining height, and a bottom primary button. The layout holds no state of its own. Every click
 * is passed on to lambdas supplied by the caller, which default to no-ops. Two previews render it
 * inside NorrorexTheme, one with an empty derivation list and one with five derivations.
 */
package com.norrorex.kit.features.feature_consultation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_documentation.domain.DocumentModel
import com.norrorex.kit.ui.composable.ButtonNavigation
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Only the nullness of derivations matters here. A non-null list, even an empty one, shows the
 * derivation button, but its entries are never read. The button label comes from derivation alone.
 */
@Composable
internal fun ConsultationResumeLayout(
    modifier: Modifier = Modifier,
    customerName: String,
    documents: List<DocumentModel>,
    derivations: List<DerivationModel>?,
    derivation: DerivationModel?,
    onNewReport: () -> Unit = {},
    onNewPrescription: () -> Unit = {},
    onDocumentSelected: (DocumentModel) -> Unit = {},
    onPrimaryClick: () -> Unit = {},
    onDerivationClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so sizing such as fillMaxSize from the previews applies
    // before the white background and the padding (16dp sides, 20dp top and bottom).
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The hint and the customer name sit side by side with no spacer between them. With an
            // empty customerName, only the hint is visible.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.episodes_resume_patient_hint),
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp, fontWeight = FontWeight.Normal
                    )
                )
                Text(
                    text = customerName, style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp, fontWeight = FontWeight.Normal
                    )
                )
            }
            Text(
                text = stringResource(R.string.episodes_resume_title),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = stringResource(R.string.episodes_resume_subtitle),
                modifier = Modifier.padding(vertical = 24.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp, fontWeight = FontWeight.Normal
                )
            )
        }

        // Passing null hides the selector entirely, while listOf() still shows it, as the first
        // preview does.
        if (null != derivations) {
            // When derivation is null, the label falls back to a fixed Spanish literal rather than
            // a string resource.
            val placeholder = derivation?.description ?: "Seleccionar derivación"
            ButtonNavigation(
                labelButton = placeholder,
                backgroundColor = Colors.secondary,
                colorText = Colors.norrorexPrimary,
                onClick = onDerivationClick
            )
        }

        // weight(1f) gives this box all the height left after the header, the optional button and
        // the primary button, which keeps the primary button pinned to the bottom edge.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // The callbacks are passed on under different names. onDocumentSelected is wired to
            // the download action of each document.
            DocumentationLayout(
                modifier = Modifier.background(Colors.backgroundResumeConsultation),
                documents = documents,
                onGoToNewReportButtonClicked = onNewReport,
                onGoToNewPrescriptionButtonClicked = onNewPrescription,
                onDownloadDocumentButtonClicked = onDocumentSelected
            )
        }

        // align(CenterHorizontally) overrides the column's Start alignment for this child only.
        // uppercase() converts using the invariant locale, not the device locale.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            text = stringResource(R.string.episodes_inprogress_title_button).uppercase(),
            onClick = onPrimaryClick
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun PreviewConsultationResumeLayout() {
    NorrorexTheme {
        // With empty documents and an empty but non-null derivation list, this preview shows the
        // selector with its fallback label above an empty document area.
        ConsultationResumeLayout(
            modifier = Modifier.fillMaxSize(),
            customerName = "Jhon Doe",
            documents = listOf(),
            derivations = listOf(),
            derivation = null,
        )
    }
}

/**
 * Because derivation is null here as well, the selector shows the fallback label rather than any
 * of the listed descriptions.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun PreviewConsultationResumeLayoutWithDerivations() {
    NorrorexTheme {
        // No documents and five derivations, so only the derivation names have content to render.
        ConsultationResumeLayout(
            modifier = Modifier.fillMaxSize(),
            customerName = "",
            documents = emptyList(),
            derivations = listOf(DerivationModel(id = "",
                description = "Retorno para consulta agendada"), DerivationModel(id = "",
                description = "Retorno para cuidado continuado / programado"), DerivationModel(id = "",
                description = "Agendamiento para grupos"), DerivationModel(id = "", description =
                "Agendamiento para eMulti"), DerivationModel(id = "", description =
                "Derivación a CAPS (Centro de Atención Psicosocial)")),
            derivation = null,
        )
    }
}
