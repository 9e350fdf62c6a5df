/*
 * Renders one diagnosis as a clickable row showing its text and its code, with the first place a
 * search query appears in the text drawn in bold. The text and the query are both passed through
 * normalize before matching. The match position found in the normalized text decides which
 * characters of the unnormalized text are bold. The click callback receives the same model that
 * was drawn, so the caller decides what selecting a row does.
 */
package com.norrorex.kit.features.feature_reports.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.core.utils.normalize
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel

@Composable
fun DiagnosisItem(
    modifier: Modifier = Modifier,
    query: String,
    diagnostic: DiagnosticModel,
    onClick: (DiagnosticModel) -> Unit = {},
) {
    val normalizedText = diagnostic.text.normalize()
    val normalizedQuery = query.normalize()
    // Bolds the characters of the diagnostic text that match the query (case-insensitive)
    val styledText = buildAnnotatedString {
        // Only the first match is bolded. For query "Esp" on "Espalda, dolor de (postural)" this
        // gives startIndex 0 and endIndex 3, so characters 0 to 2 are bold. An empty query matches
        // at 0 with endIndex 0, so no character is bold.
        val startIndex = normalizedText.indexOf(normalizedQuery, 0, true)
        val endIndex = startIndex + normalizedQuery.length

        if (startIndex != -1) {
            // Each character gets its own span, and it is bold only when its index lies in the
            // half-open range from startIndex to endIndex.
            diagnostic.text.forEachIndexed { index, char ->
                val style = if (index in startIndex until endIndex) {
                    SpanStyle(fontWeight = FontWeight.Bold)
                } else {
                    SpanStyle()
                }
                withStyle(style = style) {
                    append(char)
                }
            }
        } else {
            // With no match, the whole text is added as a single unstyled run.
            append(diagnostic.text)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
            .clickable(
                onClick = { onClick(diagnostic) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 5 and 1 give the text five sixths of the row width and the code one sixth.
        Text(
            modifier = Modifier.weight(5f),
            text = styledText,
            style = MaterialTheme.typography.bodySmall
        )
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Text(
                modifier = Modifier.align(Alignment.CenterEnd),
                text = diagnostic.code,
                color = colorResource(id = R.color.norrorex_brand_blue),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * The three previews cover a match at index 0, a match in the middle of the text, and a query
 * checked against text that contains an accented character.
 */
@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewDiagnosisItemWithQueryAtStartIndex() {
    DiagnosisItem(
        query = "Esp",
        diagnostic = DiagnosticModel(
            id = "123",
            code = "A47.2",
            text = "Espalda, dolor de (postural)",
            lang = "es"
        )
    )
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewDiagnosisItemWithQueryAtTheMiddle() {
    DiagnosisItem(
        query = "Infeccion",
        diagnostic = DiagnosticModel(
            id = "123",
            code = "A028",
            text = "Otras infecciones especificadas debidas a Salmonella",
            lang = "es"
        )
    )
}

@Preview(showBackground = true, showSystemUi = false)
@Composable
fun PreviewDiagnosisItemWithQueryAtTheStart() {
    DiagnosisItem(
        query = "Espas",
        diagnostic = DiagnosticModel(
            id = "123",
            code = "A47.2",
            text = "Parplejia esp\u00e1stica tropical",
            lang = "es"
        )
    )
}
