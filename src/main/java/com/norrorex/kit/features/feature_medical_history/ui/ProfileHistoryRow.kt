/*
 * Lays out one tappable list row with a weighted text column, a grey subtitle and an edit icon at
 * the end, then a full-width divider beneath it. The row and the divider are emitted as siblings
 * with no wrapper, so the caller's layout is what stacks them.
 */
package com.norrorex.kit.features.feature_medical_history.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * One row of a medical-history list (allergies, diseases, medications): a title over a subtitle and an
 * edit icon; a tap opens the item for editing.
 */
@Composable
internal fun ProfileHistoryRow(
    modifier: Modifier,
    title: String,
    subtitle: String,
    editDescription: String,
    onEditClick: () -> Unit,
) {
    // Padding comes before clickable, so the 16dp top gap is outside the touch area, while the
    // whole row below it, not just the icon, opens the edit.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .clickable { onEditClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all width left after the icon, so long text wraps instead of
        // pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, lineHeight = 20.sp)
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.searchHintColor,
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            )
        }
        // editDescription becomes the icon's accessibility label; the item wrappers pass fixed
        // keys such as allergy_edit.
        Image(
            painter = painterResource(id = R.drawable.ic_schedule_detail_edit),
            contentDescription = editDescription
        )
    }
    // The divider ignores the caller's modifier, so it always spans the full width with its own
    // 16dp top gap.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        thickness = 1.dp,
        color = Colors.secondary
    )
}
