/*
 * Draws the diagnosis step of the report form in Compose: a title, a single-line search field and
 * a scrolling list of matching diagnoses. These composables keep no state of their own. The caller
 * passes in the query and the results, and gets typed text back through onQueryChange and picks
 * through onDiagnosisSelected, so the field changes only when the caller feeds the new text back
 * in. The three previews show the layout with results, with an empty query and with a query that
 * found nothing.
 */
package com.norrorex.kit.features.feature_reports.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norrorex.chat.R
import com.norrorex.kit.features.feature_diagnostic.domain.DiagnosticModel

/**
 * The ANALYSIS step of the report form: the step title, a searcher whose text is the step's
 * answer, and the diagnoses found for it. isEmptyError marks the searcher when Next was pressed
 * with an empty answer.
 */
@Composable
fun DiagnosisLayout(
    title: String,
    textBody: String,
    diagnostics: List<DiagnosticModel>,
    modifier: Modifier = Modifier,
    isEmptyError: Boolean = false,
    onQueryChange: (String) -> Unit = {},
    onDiagnosisSelected: (DiagnosticModel) -> Unit = {},
) {
    // Padding comes after fillMaxSize, so the column still fills the whole area and only its
    // content is inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
        )
        // The same textBody is both the field's text and the query each DiagnosisItem receives, so
        // the rows are drawn against exactly what was typed.
        DiagnosisSearcherItem(
            modifier = Modifier.padding(vertical = 16.dp),
            query = textBody,
            isError = isEmptyError,
            onQueryChange = onQueryChange
        )
        // The message appears only while isEmptyError is true, under the field whose error
        // colouring follows the same flag.
        if (isEmptyError) {
            Text(
                text = stringResource(R.string.diagnostic_required_field),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Only visible diagnoses are composed, and rows are keyed by position since no key is
        // given, which keeps the preview's models with their shared id apart.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(diagnostics) { diagnostic ->
                DiagnosisItem(
                    query = textBody,
                    diagnostic = diagnostic,
                    onClick = onDiagnosisSelected
                )
            }
        }
    }
}

@Composable
fun DiagnosisSearcherItem(
    query: String,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    onQueryChange: (String) -> Unit = {},
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the field always
    // spans the full width whatever the caller passed.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        textStyle = MaterialTheme.typography.bodySmall,
        singleLine = true,
        isError = isError,
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_action_search),
                contentDescription = "searcher",
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.blue_gray_300)
            )
        }
    )
}

/**
 * Query "Esp" begins the first two titles and appears inside the third, a long one; all three
 * share key "123".
 */
@Preview
@Composable
fun PreviewDiagnosisLayoutWithResults() {
    DiagnosisLayout(
        title = "Orientación diagnóstica",
        textBody = "Esp",
        diagnostics = listOf(
            DiagnosticModel(
                id = "123",
                code = "A47.2",
                text = "Espalda, dolor de (postural)",
                lang = "es"
            ),
            DiagnosticModel(
                id = "123",
                code = "B40",
                text = "Espasmo",
                lang = "es"
            ),
            DiagnosticModel(
                id = "123",
                code = "A12.1",
                text = "Lorem ipsum dolor sit amet consectetur. Espivinar sollicitudin faucibus libero lorem ut. Consectetur.",
                lang = "es",
            ),
        )
    )
}

/**
 * Empty query and no results.
 */
@Preview
@Composable
fun PreviewDiagnosisLayoutEmpty() {
    DiagnosisLayout(
        title = "Orientación diagnóstica",
        textBody = "",
        diagnostics = listOf()
    )
}

/**
 * Non-empty query but no results.
 */
@Preview
@Composable
fun PreviewDiagnosisLayoutWithoutResults() {
    DiagnosisLayout(
        title = "Orientación diagnóstica",
        textBody = "Empaste",
        diagnostics = listOf()
    )
}
