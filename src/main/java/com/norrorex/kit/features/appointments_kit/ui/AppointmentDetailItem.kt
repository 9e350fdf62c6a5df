/*
 * Draws one row of an appointment's detail action list and previews a stack of such rows. The
 * composable nests a padded row (icon tile, weighted title, rotated arrow) and a divider inside a
 * column. The caller's modifier is applied before full width and click handling, so the whole
 * column, divider included, responds to taps. Both previews wrap rows in NorrorexTheme so that
 * MaterialTheme typography resolves as it would in the app.
 */
package com.norrorex.kit.features.appointments_kit.ui

import androidx.annotation.DrawableRes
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * One full-width tappable row: a 40dp icon tile, the title, a trailing arrow, and a 1dp divider
 * underneath. listenClick defaults to a no-op, but clickable is still applied, so the row always shows
 * press feedback.
 */
@Composable
fun AppointmentDetailItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    title: String,
    listenClick: () -> Unit = {}
) {
    // The column, not the inner row, is clickable, so the press ripple and tap target also cover
    // the vertical padding and the divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = listenClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp vertical padding sits inside the clickable area, so with the 40dp tile each row
        // is at least 72dp tall, plus the 1dp divider.
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tile uses the same light fill as the divider, and the background is drawn in the
            // 8dp rounded shape rather than as a square.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(Color(0xFFECEEFD), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The 24dp icon is centred by contentAlignment inside the 40dp tile, leaving an
                // 8dp margin on every side.
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp),
                    tint = Colors.norrorexPrimary
                )
            }
            // weight(1f) gives the title all the width that the tile and arrow leave free, which
            // keeps the arrow against the end edge even for short titles.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                text = title,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Medium,
                    color = Colors.searchHintColor
                )
            )
            // Back arrow rotated to point forward
            Icon(
                painter = painterResource(R.drawable.ic_back_appointments),
                contentDescription = "arrow",
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer(rotationZ = 180f),
                tint = colorResource(R.color.blue_gray_300),
            )
        }
        // The divider lies outside the padded row and spans the full column width, so it also runs
        // beneath the icon tile.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = Color(0xFFECEEFD),
        )
    }
}

/**
 * Stacking five rows shows how consecutive dividers and paddings look together in a list.
 */
@Preview
@Composable
fun PreviewAppointmentDetailItemList() {
    NorrorexTheme {
        Column(Modifier.fillMaxWidth()) {
            // The arguments are positional in the order modifier, iconId, title, and listenClick
            // keeps its default no-op.
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_end, "Finalizar consulta")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_payment, "Gestionar pago")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_edit, "Editar")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_documentation, "Documentación")
            AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_calendar, "Añadir a tu calendario")
        }
    }
}

/**
 * A single row on its own, for checking the layout of one item.
 */
@Preview
@Composable
fun PreviewAppointmentDetail() {
    NorrorexTheme {
        AppointmentDetailItem(Modifier, R.drawable.ic_schedule_detail_end, "Finalizar consulta")
    }
}
