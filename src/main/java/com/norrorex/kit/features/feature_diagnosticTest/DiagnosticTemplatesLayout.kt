/*
 * Renders a scrollable list of diagnostic templates taken from a data source, each as a bordered
 * card. DiagnosticTemplatesLayout turns every template into a TemplateItem. Each TemplateItem
 * keeps its own expanded flag and hands it to SeeMoreButton, which reports the toggled value back
 * for the card to store. When a card is expanded, it shows each group's name followed by indented
 * rows for that group's item names. An upload click sends the template's id up through the
 * uploadTemplate callback.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.ImageButton
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.ProfessionalDiagnosticsTemplatesDataSource
import medi.quo.core.ProfessionalDiagnosticsTemplatesDataSource.TemplateViewModel

/**
 * Takes the templates list from the data source as it is at composition time. uploadTemplate
 * defaults to a no-op, so callers that omit it get cards whose upload button does nothing.
 */
@Composable
internal fun DiagnosticTemplatesLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalDiagnosticsTemplatesDataSource,
    uploadTemplate: (String) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(
                Colors.onPrimary
            )
            .padding(12.dp)
    ) {
        // No key is given, so each item's remembered state is tied to its position in the list
        // rather than to the template.
        items(dataSource.templates) { template ->
            TemplateItem(
                modifier = Modifier.padding(vertical = 12.dp),
                template = template,
                uploadTemplate = { templateID -> uploadTemplate(templateID) },
            )
        }
    }
}

@Preview(name = "Preview TemplateRecipeLayout")
@Composable
internal fun PreviewDiagnosticTemplatesLayout() {
    // No upload handler is passed here, so the default no-op is used.
    DiagnosticTemplatesLayout(dataSource = ProfessionalDiagnosticsTemplatesDataSource.mock)
}

/**
 * Holds no state of its own. The caller owns expanded and must feed the new value back, or the
 * label and arrow never change.
 */
@Composable
internal fun SeeMoreButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    color: Color,
    onExpandedChange: (Boolean) -> Unit = {},
) {
    val text: String
    val arrowDegrees: Float
    // The two states use opposite rotations of the same arrow drawable. Modifier.rotate turns
    // clockwise for positive degrees, so the arrow flips when the state flips.
    if (expanded) {
        text = stringResource(R.string.diagnostic_see_less)
        arrowDegrees = 90f
    } else {
        text = stringResource(R.string.diagnostic_see_more)
        arrowDegrees = -90f
    }

    Row(
        modifier = modifier.clickable {
            // Reports the negated value instead of changing anything itself. With expanded = true,
            // a click sends false.
            onExpandedChange(!expanded)
        },
    ) {
        Text(
            modifier = Modifier.padding(end = 4.dp),
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(
                color = color,
                fontSize = 10.sp,
                lineHeight = 20.sp,
            ),
        )
        Icon(
            modifier = Modifier
                .size(8.dp)
                .rotate(arrowDegrees),
            painter = painterResource(R.drawable.ic_arrow_left_rounded),
            tint = color,
            contentDescription = "arrow_see_more",
        )
    }
}

@Composable
internal fun TemplateItem(
    modifier: Modifier = Modifier,
    template: TemplateViewModel,
    uploadTemplate: (String) -> Unit = {},
) {
    // Each card starts collapsed. Because plain remember is used, the flag is lost when the lazy
    // item leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.onPrimary)
            .border(1.dp, Colors.horizontalDividerProfile, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(
                horizontal = 12.dp, vertical = 16.dp
            )
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // This is the row's only weighted child, so it fills whatever width SeeMoreButton
            // leaves. The value 6f has no effect on its own.
            Text(
                modifier = Modifier.weight(6f),
                text = template.name,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
            SeeMoreButton(expanded = expanded, color = Colors.searchHintColor) {
                expanded = it
            }
        }
        // The count is the number of groups, not the number of items inside them. For example,
        // three groups holding ten items in total show "3" followed by the suffix.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 4.dp),
            text = "${template.groupedItems.size} ${stringResource(R.string.diagnostic_requests_count)}",
            style = MaterialTheme.typography.bodySmall.copy(
                color = Colors.linkColor,
                fontSize = 10.sp,
                lineHeight = 20.sp,
            ),
        )

        // Each group's name is drawn with top spacing, and that group's items follow it with a
        // 12dp start indent.
        if (expanded) {
            template.groupedItems.forEach { values ->
                ItemResume(
                    modifier = Modifier.padding(top = 12.dp),
                    title = values.name,
                    null
                )
                values.items.forEach { item ->
                    ItemResume(
                        modifier = Modifier.padding(start = 12.dp, top = 2.dp, bottom = 2.dp),
                        title = item.name
                    )
                }
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            thickness = 1.dp,
            color = Colors.horizontalDividerProfile,
        )

        // Clicking sends only the template's id to the callback.
        ImageButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { uploadTemplate(template.id) },
            text = stringResource(R.string.diagnostic_upload_template),
        )
    }
}
