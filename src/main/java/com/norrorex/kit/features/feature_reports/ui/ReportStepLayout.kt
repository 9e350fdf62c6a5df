/*
 * Draws one step of building a report: a title, a subtitle, and a borderless text field for the
 * answer. The layout keeps no text state of its own: the field shows model.answer, and each edit
 * is only passed to onAnswerChange. The caller must send back a model with the new answer, or the
 * field will not change. A remembered FocusRequester links the field to an effect that focuses it
 * whenever the answer is not empty.
 */
package com.norrorex.kit.features.feature_reports.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Uses an empty answer, so the preview shows the hint label and does not request focus.
 */
@Preview
@Composable
fun PreviewNewDocumentationStepLayout() {
    ReportStepLayout(
        model = ReportStepUIModel(
            title = "This is the title if a step when creating a new report",
            subtitle = "This is the subtitle",
            hint = "Put some information here",
            answer = ""
        )
    )
}

@Composable
fun ReportStepLayout(
    model: ReportStepUIModel,
    modifier: Modifier = Modifier,
    onAnswerChange: (String) -> Unit = {}
    ) {
    
    // Remembered so the same requester lasts across recompositions and stays attached to the field
    // that the effect below focuses.
    val focusRequester = androidx.compose.runtime.remember { FocusRequester() }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
        )
        Text(
            text = model.subtitle,
            modifier = Modifier
                .padding(vertical = 24.dp),
            style = MaterialTheme.typography.bodySmall
        )
        // The default onAnswerChange does nothing, so without a real callback typing never changes
        // the shown text.
        TextField(
            value = model.answer,
            onValueChange = {
                onAnswerChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = MaterialTheme.typography.bodySmall,
            label = {
                if (model.answer.isEmpty()) {
                    // Shown only while the answer is empty, so the hint goes away as soon as there
                    // is text.
                    Text(
                        text = model.hint,
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            },
            placeholder = {
                Text(
                    text = model.answer,
                    style = MaterialTheme.typography.bodySmall
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            colors = TextFieldDefaults.colors().copy(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
    }

    // Keyed on the answer, so it runs again each time the text changes. For example, a model first
    // given "abc" focuses the field on its first composition, while "" leaves focus as it is.
    LaunchedEffect(model.answer) {
        if (model.answer.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }
}
