/*
 * Draws the app's banner strips with Jetpack Compose, each as a stateless composable that lays out
 * an icon and text in a Row or Box over a colored or rounded background. Taps go only to callbacks
 * the caller passes in, and no state is kept between recompositions. Banner, BannerProAbsence and
 * CompleteDataPatientBanner take two names for some slots and use the first non-null one, so
 * either naming set works. The Preview functions render sample banners for the IDE.
 */
package com.norrorex.kit.ui.composable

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme
import java.util.Locale

/**
 * Draws a tappable rounded card with a title and subtitle on the left and a fixed coupon icon at
 * the top right, calling onClick when the card is tapped.
 */
@Composable
fun ActivateCouponBanner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {}
) {
    // Background comes before padding, so the 8 dp rounded color fills the whole card. Clickable
    // also comes before padding, so taps anywhere on the card, padding included, reach onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.couponBannerBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(vertical = 17.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 4 and 1 split the inner width four fifths to one fifth. For example, 340 dp
        // minus 40 dp of horizontal padding leaves 300 dp, giving 240 dp for the text and 60 dp
        // for the icon box.
        Column(
            modifier = Modifier.weight(4f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.norrorexPrimary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    lineHeight = 21.sp
                )
            )

            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 13.sp,
                    lineHeight = 18.sp
                ),
                modifier = Modifier.padding(top = 8.dp)
            )
        }

        // TopEnd pins the 26 dp icon to the top right of its fifth, level with the title, because
        // the row aligns its children to the top.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            Image(
                painter = painterResource(R.drawable.ic_coupon),
                contentDescription = "icon_coupon",
                modifier = Modifier
                    .size(26.dp)
            )
        }
    }
}

/**
 * Draws a full-width strip with an optional small leading icon, a title with an optional trailing
 * icon, a date line, an optional underlined link and an optional white button. Each slot has two
 * parameter names, and the first-named one wins when both are given.
 */
@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    linkText: String? = null,
    buttonText: String? = null,
    date: String? = null,
    onLinkClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    // The episode banner names its parts after what they do: the icon, the discard link text
    // (description) with onDismiss, the button title with onConfirm, and the date line
    // (buttonDescription).
    description: String? = null,
    iconRes: Int? = null,
    buttonTitle: String? = null,
    buttonDescription: String? = null,
    onDismiss: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // Each local shadows its parameter with the first non-null value of its pair. For example, if
    // linkText is null and description is "Discard", the link shows "Discard". The date falls back
    // through orEmpty, so it is never null.
    val leadingIcon = leadingIcon ?: iconRes
    val linkText = linkText ?: description
    val buttonText = buttonText ?: buttonTitle
    val date = date ?: buttonDescription.orEmpty()
    val onLinkClick = onLinkClick ?: onDismiss
    val onButtonClick = onButtonClick ?: onConfirm
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Colors.tertiaryContent)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The leading icon is composed only when either icon id is non-null, at a fixed 8 dp.
        leadingIcon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = "episode_inprogress",
                modifier = Modifier.size(8.dp),
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 4 dp end padding keeps a gap between the title and the trailing icon when
                // one is shown.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = 4.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )

                trailingIcon?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "episode_inprogress",
                        modifier = Modifier.size(8.dp),
                    )
                }
            }

            // The date line is always composed, even when both date sources were null and it holds
            // empty text.
            Text(
                text = date,
                color = Color.White,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                ),
                modifier = Modifier.padding(top = 4.dp),
            )
        }

        // The link is composed only when onLinkClick or onDismiss is non-null. With a handler but
        // no text it shows an empty string. Clickable comes after padding, so only the text area
        // inside the 8 dp and 12 dp padding reacts to taps.
        onLinkClick?.let {
            Text(
                text = linkText ?: "",
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 12.dp)
                    .clickable(onClick = it),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.onPrimary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 2.sp,
                    textDecoration = TextDecoration.Underline
                )
            )
        }

        // The button is composed only when onButtonClick or onConfirm is non-null. Locale.ROOT
        // keeps the uppercasing the same on every device locale, so "confirm" always becomes
        // "CONFIRM" and a Turkish locale's dotted capital İ never appears. The white rounded
        // background is drawn before padding, so the pill covers the padding too.
        onButtonClick?.let {
            Text(
                text = buttonText.orEmpty().uppercase(Locale.ROOT),
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 8.dp, horizontal = 12.dp)
                    .clickable(onClick = it),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    letterSpacing = 2.sp,
                )
            )
        }
    }
}

/**
 * Draws an absence notice: an icon, a line of text and, when a close handler exists, a clear icon
 * that calls it.
 */
@Composable
fun BannerProAbsence(
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Int? = null,
    onClose:(() -> Unit)? = null,
    message: String? = null,
    iconRes: Int? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val text = text ?: message.orEmpty()
    // Throws IllegalArgumentException with this message during composition when both icon and
    // iconRes are null. A missing text only becomes an empty string.
    val icon = requireNotNull(icon ?: iconRes) { "BannerProAbsence needs an icon" }
    val onClose = onClose ?: onDismiss
    // fillMaxWidth is applied before the caller's modifier through then. In the other banners the
    // caller's modifier comes first in the chain.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Row first measures the unweighted close icon (28 dp), then splits the rest 1 :
            // 6.5. For example, 328 dp left over gives about 43.7 dp to the icon slot and 284.3 dp
            // to the text.
            Image(
                painter = painterResource(icon),
                contentDescription = "new_user_icon",
                modifier = Modifier
                    .size(32.dp)
                    .weight(1f)
            )

            Column(
                modifier = Modifier
                    .weight(6.5f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Colors.onErrorContainer,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
            }
            // Without onClose or onDismiss no close icon is composed, and the two weighted
            // children share the whole row width.
            onClose?.let {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "close_banner",
                    modifier = Modifier
                        .size(28.dp)
                        .clickable {
                            it()
                        },
                    tint = Colors.onErrorContainer
                )
            }
        }
    }
}

/**
 * Passes a time and a date as the two format arguments of the string resource.
 */
@Preview(showBackground = true)
@Composable
fun PreviewBannerProAbsence() {
    BannerProAbsence(
        text = stringResource(R.string.pro_absent_until, "12:00h", "09/09/2025"),
        icon = R.drawable.ic_clock_absence,
        onClose = {}
    )
}

/**
 * Draws a rounded, non-clickable notice with a required icon, a semi-bold first line taken from
 * text or else title, and a subtitle.
 */
@Composable
fun CompleteDataPatientBanner(
    modifier: Modifier = Modifier,
    text: String? = null,
    subtitle: String,
    icon: Int? = null,
    title: String? = null,
    drawable: Int? = null,
) {
    val text = text ?: title.orEmpty()
    // As in BannerProAbsence, composition fails with IllegalArgumentException when neither icon
    // nor drawable is given.
    val icon = requireNotNull(icon ?: drawable) { "CompleteDataPatientBanner needs an icon" }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.errorContainer,
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = "incomplete_patient_data_icon",
                modifier = Modifier
                    .size(32.dp)
                    .weight(1f)
            )

            // Uses the same 1 : 6.5 split as BannerProAbsence. With no trailing element, the icon
            // gets 2/15 of the inner width and the text column gets 13/15.
            Column(
                modifier = Modifier
                    .weight(6.5f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    ),
                    modifier = Modifier.padding(bottom = 4.dp)
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                )
            }
        }
    }
}
@Preview(showBackground = true)
@Composable
fun PreviewCompleteDataPatientBanner() {
    CompleteDataPatientBanner(
        text = stringResource(R.string.incomplete_patient_data_title_banner),
        subtitle = stringResource(R.string.incomplete_patient_data_subtitle_banner),
        icon = R.drawable.ic_alert_incomplete
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewActivateCouponBanner() {
    NorrorexTheme {
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewNewUserBanner() {
    NorrorexTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEpisodeBanner() {
    NorrorexTheme {
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewUpdatedUserDataBanner() {
    UpdatedUserDataBanner(
        title = "Se han actualizados tus datos correctamente"
    )
}

/**
 * Draws a rounded confirmation line: a check icon and a title, with no click handling.
 */
@Composable
fun UpdatedUserDataBanner(
    modifier: Modifier = Modifier,
    title: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Colors.premiumYearly,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The check is tinted with the same color as the text, so both stay matched whatever
        // colors the drawable itself has.
        Image(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "ic_check",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(Colors.checkUpdateUser)
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Colors.checkUpdateUser,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Draws a tappable strip with a profile icon, a title and subtitle, and a trailing arrow, calling
 * onClick when tapped.
 */
@Composable
fun NewUserBanner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit = {}
) {
    // Clickable comes first in the chain, so the whole strip, padding included, reacts to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(Colors.tertiaryContent)
            .padding(vertical = 12.dp, horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weights 1, 6.5 and 1 share the inner width, so each icon gets 1/8.5 and the text gets
        // 6.5/8.5. For example, 340 dp gives 40, 260 and 40 dp.
        Image(
            painter = painterResource(R.drawable.ic_new_profile),
            contentDescription = "new_user_icon",
            modifier = Modifier
                .size(32.dp)
                .weight(1f)
        )

        Column(
            modifier = Modifier
                .weight(6.5f)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.onPrimary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                )
            )

            Text(
                modifier = Modifier.padding(top = 6.dp),
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Colors.onPrimary,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            )
        }

        // The arrow is tinted onPrimary to match both text lines.
        Image(
            modifier = Modifier.weight(1f),
            painter = painterResource(R.drawable.ic_arrow),
            contentDescription = "nav_edit_profile",
            colorFilter = ColorFilter.tint(Colors.onPrimary)
        )
    }
}
