/*
 * Renders one prescription as a tappable row, with the title above the professional on the left
 * and a round download icon on the right, followed by a full-width divider. Taps anywhere in the
 * row go to onClick, which does nothing by default, and the icon has no handler of its own. The
 * divider is emitted after the row, not inside it, so the caller's layout places it; in a Column
 * it sits below the row.
 */
package com.norrorex.kit.features.feature_medical_history.ui.prescriptions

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Stacks two identical items so the gap between rows and the divider under each can be checked.
 */
@Preview
@Composable
fun PreviewProfileIllnessItem() {

    Column {

        ProfilePrescriptionItem(
            prescription = PrescriptionModel(
                "",
                "",
                "Ibuprofeno",
                "Dr. Ramon y Cajal"
            )
        )

        ProfilePrescriptionItem(
            prescription = PrescriptionModel(
                "",
                "",
                "Ibuprofeno",
                "Dr. Ramon y Cajal"
            )
        )
    }
}

@Composable
fun ProfilePrescriptionItem(
    modifier: Modifier = Modifier,
    prescription: PrescriptionModel,
    onClick: () -> Unit = {

    }
) {

    // Padding comes before clickable, so the 16 dp top gap lies outside the tap area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clickable { onClick() }
    ) {
        // weight(1f) gives this column all the width left after the 32 dp icon box, which keeps
        // the icon at the end. The caller's modifier is applied here, not to the row.
        Column(
            modifier = modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = prescription.title,
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            )

            Text(
                text = prescription.professional,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.searchHintColor,
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            )

        }

        Box(
            modifier = Modifier
                .size(32.dp)
                .background(Colors.selectorBackground, RoundedCornerShape(45)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_download_grey),
                contentDescription = "report_download"
            )
        }
    }
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 16.dp),
        thickness = 1.dp,
        color = Colors.secondary
    )
}
