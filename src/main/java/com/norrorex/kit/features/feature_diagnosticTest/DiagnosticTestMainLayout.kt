/*
 * Renders the diagnostic-test screen from a ProfessionalDiagnosticsDataSource. While it refreshes,
 * only a loading view shows. Otherwise the screen shows either an empty-state picture or a
 * newest-first list of prescription rows, followed by an add button. Each row shows the name, the
 * creation time (formatted by the Date extension at the end of the file) and the professional's
 * name, plus a download icon when a PDF exists. Taps go back up as callbacks: a row tap reaches
 * onDownloadClick only for prescriptions with a PDF, and the button calls onAddClick.
 */
package com.norrorex.kit.features.feature_diagnosticTest

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.composable.async.LoadingView
import com.norrorex.kit.ui.theme.Colors

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import medi.quo.core.ProfessionalDiagnosticsDataSource

/**
 * One prescription row with a thin divider under it. The caller's modifier goes on the Row only,
 * so the divider always spans the full width. Because clickable comes after the vertical padding,
 * the 20dp strips above and below the content are not part of the tap area.
 */
@Composable
fun DiagnosticTestItem(
    modifier: Modifier = Modifier,
    prescription: ProfessionalDiagnosticsDataSource.Prescription,
    onClick: () -> Unit = {}
) {
    Column {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp)
                .clickable { onClick.invoke() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_diagnostic_item),
                contentDescription = "diagnostic_item",
                modifier = Modifier.background(Colors.secondary, RoundedCornerShape(45.dp))
                    .size(40.dp)
                    .padding(8.dp),
                tint = Colors.norrorexPrimary
            )

            // The weight of 1f gives the text column all the width left over from the two icons,
            // which keeps the download icon pinned to the right edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = prescription.name,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Color.Black,
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                )
                // The time is shown as day/month/year and 24-hour hour:minute, in the device's
                // default locale and time zone.
                Text(
                    text = prescription.createdAt.formattedDateTime(),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
                Text(
                    text = prescription.professionalName,
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
            }

            // This icon has no click handler of its own. It only signals that tapping the row will
            // download.
            if (prescription.hasPDFURL) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_download_grey),
                    contentDescription = "download_diagnostic",
                    modifier = Modifier.size(20.dp),
                    tint = Colors.searchHintColor
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = Colors.unFocusedSearchBorder
        )
    }
}

/**
 * Chooses between three states: loading, empty and list. The list comes from dataSource and is
 * read on each recomposition, and the two callbacks are handed up unchanged.
 */
@Composable
fun DiagnosticTestMainLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalDiagnosticsDataSource,
    onAddClick: () -> Unit = {},
    onDownloadClick: (ProfessionalDiagnosticsDataSource.Prescription) -> Unit = {}
) {
    // The add button sits inside the else branch, so it is also hidden while refreshing.
    if(dataSource.isRefreshing) {
        LoadingView()
    } else {
        if(dataSource.prescriptions.isEmpty()) {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(Colors.onPrimary)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_empty_prescription_test),
                    contentDescription = "prescription_test_empty"
                )

                Text(
                    text = stringResource(R.string.diagnostic_empty),
                    modifier = Modifier.padding(top = 12.dp),
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = Colors.searchHintColor,
                        fontSize = 14.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        } else {
            // Sorts on every recomposition by createdAt milliseconds, largest first, so the newest
            // item comes first. sortedByDescending is stable, so items with equal timestamps keep
            // the data source's order.
            val sortedItems = dataSource.prescriptions.sortedByDescending { it.createdAt.time }
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(Colors.onPrimary)
                    .padding(horizontal = 16.dp)
            ) {
                // Rows without a PDF still show the click ripple, but their tap does nothing.
                items(sortedItems) { prescription ->
                    DiagnosticTestItem(
                        prescription = prescription,
                        onClick = {
                            if (prescription.hasPDFURL) onDownloadClick(prescription)
                        }
                    )
                }
            }
        }

        // Emitted as a sibling after the empty column or the list, not nested inside it. It fills
        // the available size and places the button at the bottom center, 32dp above the edge. It
        // only overlays the content when the caller's parent stacks its children.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 32.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            FloatingButton(
                modifier = Modifier.size(46.dp),
                icon = R.drawable.ic_add,
                onClick = { onAddClick() }
            )
        }
    }
}


/**
 * Previews the screen using the data source's mock instance.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDiagnosticTestMainLayout() {
    DiagnosticTestMainLayout(
        dataSource = ProfessionalDiagnosticsDataSource.mock
    )
}

/**
 * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between callers
 * or threads. The pattern stays fixed, while the digits and time zone follow the device defaults.
 */
fun Date.formattedDateTime(): String {
    val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
    return format.format(this)
}
