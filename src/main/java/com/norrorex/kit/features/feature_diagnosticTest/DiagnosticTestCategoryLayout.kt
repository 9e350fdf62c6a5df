/*
 * Shows a scrollable list of diagnostic test categories and reports the id of the one the user
 * taps. DiagnosticTestCategoryLayout asks dataSource.items for the entries matching the current
 * query and builds one DiagnosticCategoryItem for each, passing its name as the title and wrapping
 * its id in the click callback. Each row is a padded, clickable line with a trailing arrow icon
 * and a thin divider below.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

import medi.quo.core.ProfessionalCreateDiagnosticDataSource

@Composable
fun DiagnosticTestCategoryLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalCreateDiagnosticDataSource,
    query: String?,
    onSelectedCategory: (categoryId: String) -> Unit = {}
) {

    // The first background fills the whole area, including the 12dp horizontal inset; the second
    // fills only the inner content.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 12.dp)
            .background(Colors.onPrimary)
    ) {
        // The list comes from dataSource.items(query) each time this composes, so a new query
        // yields a new list.
        items(dataSource.items(query)) { service ->
            DiagnosticCategoryItem(
                title = service.name,
                onClick = {
                    onSelectedCategory(service.id)
                },
            )
        }
    }
}

@Composable
fun DiagnosticCategoryItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
) {

    Column {

        // Padding comes before clickable, so the 10dp/20dp margins are not part of the tap area,
        // and the caller's modifier applies inside them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = 20.dp
                )
                .clickable(
                    onClick = onClick,
                )
                .then(modifier)
        ) {

            // Weight 1 gives the text all leftover width, which pins the icon to the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                ),
            )

            Icon(
                modifier = Modifier.size(15.dp),
                painter = painterResource(R.drawable.ic_next_appointments),
                contentDescription = "next_category",
                tint = Colors.searchHintColor
            )
        }

        // The divider sits outside the Row, so it spans the full width and ignores the row
        // padding.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = Colors.separator
        )
    }
}

@Preview
@Composable
fun PreviewDiagnosticTestCategoryLayout() {
    // No callback is given, so taps in the preview do nothing.
    DiagnosticTestCategoryLayout(
        dataSource = ProfessionalCreateDiagnosticDataSource.mock,
        query = ""
    )
}
