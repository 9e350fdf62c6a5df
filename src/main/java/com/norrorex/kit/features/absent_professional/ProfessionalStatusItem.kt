/*
 * Renders a clickable rounded chip that shows a professional's presence as a status icon and a
 * label, both tinted with the same colour. The presence status picks the label, text colour and
 * background together, and any status other than available or unavailable gets the absent styling.
 */
package com.norrorex.kit.features.absent_professional

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import medi.quo.core.ProfessionalChatListDataSource

/**
 * Preview entry point showing the available variant.
 */
@Composable
fun PreviewProfessionalStatusItem() {
    ProfessionalStatusItem(modifier = Modifier, status = ProfessionalChatListDataSource.PresenceStatus.available)
}

/**Information about professional absence */
@Composable
internal fun ProfessionalStatusItem(
    modifier: Modifier = Modifier,
    status: ProfessionalChatListDataSource.PresenceStatus,
    onClick: () -> Unit = {}
) {

    // One when picks all three values at once, so each label always travels with its colours; the
    // else branch catches every remaining PresenceStatus value.
    val (text, textColor, background) = when (status) {
        ProfessionalChatListDataSource.PresenceStatus.available -> Triple("Connected", Colors.checkUpdateUser, Colors.premiumYearly)
        ProfessionalChatListDataSource.PresenceStatus.unavailable -> Triple("Disconnected", Colors.textViewHintColor, Colors.selectorBackground)
        else -> Triple("Ausente", Colors.onErrorContainer, Colors.errorContainer)
    }

    // Background comes before padding, so the coloured shape includes the 16 by 8 dp padding;
    // clickable comes last, so only the inner content reacts to taps.
    Row(
        modifier = modifier
            .background(color = background, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 2 dp padding inside the 16 dp size leaves a 12 dp drawn icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_message_status),
            contentDescription = "ic_message_status",
            modifier = Modifier
                .size(16.dp)
                .padding(2.dp),
            tint = textColor
        )
        // Start padding separates the label from the icon.
        Text(
            text = text,
            modifier = Modifier.padding(start = 4.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                color = textColor,
                fontSize = 14.sp,
                lineHeight = 20.sp
            ),
        )
    }
}
