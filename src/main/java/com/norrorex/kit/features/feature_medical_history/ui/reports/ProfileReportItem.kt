/*
 * Renders one row of a reports list: a date line over a professional's name, a 32 dp download icon
 * on the right, and a full-width divider below. ProfileReportItem emits the row and the divider as
 * sibling nodes, so the parent layout decides how they stack. Taps anywhere in the row go to a
 * single onClick callback.
 */
package com.norrorex.kit.features.feature_medical_history.ui.reports

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Light and dark theme preview; the empty uuid and name strings are never read by the item.
 */
@Composable
@PreviewLightDark
fun PreviewProfileIllnessItem() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProfileReportItem(
            report = ReportModel(
                "", "", "21/11/22", "Dr. Ramon y Cajal"
            ),
        )
        ProfileReportItem(
            report = ReportModel(
                "", "", "21/11/22", "Dr. Ramon y Cajal"
            ),
        )
    }
}

@Composable
fun ProfileReportItem(
    modifier: Modifier = Modifier,
    report: ReportModel,
    onClick: () -> Unit = {},
) {
    // Padding comes before clickable, so the 16 dp gap above the row is outside the tappable area;
    // the icon has no handler of its own and shares this onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The caller's modifier lands on this column, not the row; weight(1f) gives it all width
        // left after the 32 dp icon.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // report.data is passed as the format argument of the string resource, so the resource
            // sets where it appears in the text.
            Text(
                text = stringResource(id = R.string.norrorex_report_date, report.data),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                )
            )
            Text(
                text = report.professional,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 15.sp,
                    lineHeight = 20.sp,
                    color = Colors.searchHintColor,
                )
            )
        }
        // RoundedCornerShape(45) rounds each corner by 45 percent of the box size, about 14 dp of
        // 32, giving a near-circular backdrop.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(color = Colors.selectorBackground, shape = RoundedCornerShape(45)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_download_grey),
                contentDescription = "report_download"
            )
        }
    }
    // Sits outside the Row, so it is not part of the click area.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        thickness = 1.dp,
        color = Colors.secondary
    )
}
