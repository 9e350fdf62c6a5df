/*
 * Chooses what the reports screen shows from a ReportLayoutModel: a loading layout while loading,
 * an illustrated empty message when there are no reports, and otherwise a scrolling list of report
 * items. Tapping an item passes that item's ReportModel to the download callback. When an add
 * callback is given, a floating add button is also emitted at the bottom centre, whatever the
 * loading or list state. The two previews cover the empty state and a two-item list.
 */
package com.norrorex.kit.features.feature_medical_history.ui.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.features.feature_medical_history.ui.FloatingButton
import com.norrorex.kit.ui.composable.LoadingLayout
import com.norrorex.kit.ui.theme.Colors

@Preview(showBackground = true)
@Composable
fun PreviewProfileEmptyReportsLayout() {
	// With loading false and an empty list, this preview shows the empty-state branch.
	ProfileReportsLayout(
		model = ReportLayoutModel(loading = false, reports = emptyList()),
	)
}

@Preview(showBackground = true)
@Composable
fun PreviewProfileReportsLayout() {
	// The two identical reports render as two rows, because the list is built by position.
	ProfileReportsLayout(
		model = ReportLayoutModel(
			false, listOf(
				ReportModel("", "", "21/11/22", "Dr. Ramon y Cajal"),
				ReportModel("", "", "21/11/22", "Dr. Ramon y Cajal"),
			)
		),
	)
}


@Composable
fun ProfileReportsLayout(
	modifier: Modifier = Modifier,
	model: ReportLayoutModel,
	onAddClick: (() -> Unit)? = null,
	onDownloadReportButtonClick: (ReportModel) -> Unit = {}
) {
	// Loading is checked first, so reports are ignored while it is true; this branch builds a
	// fresh Modifier, so the caller's modifier is not applied here.
	if (model.loading) {
		LoadingLayout(modifier = Modifier
			.fillMaxSize()
			.background(Colors.onPrimary))
	} else {
		if (model.reports.isEmpty()) {
			Column(modifier = modifier
				.fillMaxSize()
				.background(Colors.onPrimary)
				.padding(horizontal = 16.dp)
				.padding(bottom = 32.dp),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally) {
				Image(
					painter = painterResource(id = R.drawable.ic_empty_reports),
					contentDescription = "empty_allergies",
					modifier = Modifier
						.padding(top = 110.dp)
						.fillMaxWidth()
						.height(230.dp)
				)
				Text(
					text = stringResource(id = R.string.norrorex_medical_history_add_report_empty_title),
					modifier = Modifier.padding(top = 24.dp),
					style = MaterialTheme.typography.bodyMedium.copy(
						color = Colors.norrorexPrimary,
						fontSize = 28.sp,
						lineHeight = 34.sp
					),
					textAlign = TextAlign.Center
				)

			}
		} else {

			LazyColumn(modifier = modifier
				.fillMaxSize()
				.background(Colors.onPrimary)
				.padding(horizontal = 16.dp)) {
				// Each lambda captures its own item, so a tap reports the row that was tapped.
				items(model.reports) { item ->
					ProfileReportItem(
						report = item,
						onClick = {
							onDownloadReportButtonClick(item)
						}
					)
				}
			}
		}
	}

	// The Box is emitted after the content as a sibling, so where the button lands relative to the
	// list depends on the caller's parent layout.
	if (onAddClick != null) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(bottom = 32.dp),
			contentAlignment = Alignment.BottomCenter
		) {
			FloatingButton(
				modifier = Modifier.size(46.dp),
				icon = R.drawable.norrorex_ic_add,
				onClick = onAddClick
			)
		}
	}
}
