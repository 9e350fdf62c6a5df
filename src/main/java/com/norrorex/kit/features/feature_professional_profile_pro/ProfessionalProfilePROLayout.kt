/*
 * Builds a scrollable professional-profile screen in Jetpack Compose, reading everything from a
 * ProfessionalProfileDataSource and a version string. Each section is shown or hidden by its own
 * check: empty text fields hide their block, a null avatar or logo URL switches to a local or
 * text-only fallback, and userManager flags gate the edit button and share banner. No state is
 * kept apart from the scroll position, and every tap is forwarded to a callback supplied by the
 * caller. ShareProfileItem draws the share banner from two ShareItem tiles, and
 * AccountProfileLayout renders the account actions at the bottom.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.norrorex.chat.R
import com.norrorex.core.utils.isNotNull
import com.norrorex.core.utils.isNull
import com.norrorex.kit.ui.composable.SimpleImageButton
import com.norrorex.kit.ui.composable.TertiaryButton
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

import medi.quo.core.ProfessionalProfileDataSource

/**
 * Renders the screen with the mock data source and an empty version string, so the version line at
 * the bottom still takes its top padding but shows no text. All callbacks keep their no-op
 * defaults.
 */
@Composable
@Preview
fun PreviewProfessionalProfilePROLayout() {
    NorrorexTheme {
        ProfessionalProfilePROLayout(
            dataSource = ProfessionalProfileDataSource.mock,
            versionTitle = ""
        )
    }
}

/**
 * Top-level screen. Every click parameter defaults to an empty lambda, so a caller can wire only
 * the actions it needs. The five account callbacks are named by position, not by action, and are
 * mapped further down. A maintainer reordering the account menu must check that mapping rather
 * than the parameter order.
 */
@Composable
fun ProfessionalProfilePROLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalProfileDataSource,
    versionTitle: String,
    onEditProfileClick: () -> Unit = {},
    onShareProfileClick: () -> Unit = {},
    onShareQrClick: () -> Unit = {},
    onAccountFirstClick: () -> Unit = {},
    onAccountSecondClick: () -> Unit = {},
    onAccountThirdClick: () -> Unit = {},
    onAccountFourthClick: () -> Unit = {},
    onAccountFifthClick: () -> Unit = {},
) {
    // The background is applied before verticalScroll, so it fills the whole viewport. The padding
    // is applied after it, so it belongs to the scrolled content and scrolls away with the first
    // and last items.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name column all width left over after the avatar. A long name
            // therefore wraps instead of pushing the avatar off the right edge.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = dataSource.name,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        color = Colors.norrorexPrimary,
                        lineHeight = 28.sp
                    )
                )

            }
            // A non-null avatarURL is turned into a string model for Coil and shown as a 70dp
            // circle. Otherwise a local placeholder is shown at 60dp without clipping, so the
            // header row is 10dp shorter when there is no remote avatar.
            if (!dataSource.avatarURL.isNull()) {
                AsyncImage(
                    model = dataSource.avatarURL?.toURL()?.toString(),
                    contentDescription = "premium_activated_image",
                    modifier = Modifier.size(70.dp)
                        .clip(shape = CircleShape),
                    contentScale = ContentScale.Fit
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_profile_picture),
                    contentDescription = "professional_avatar",
                    modifier = Modifier.size(60.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
        // The speciality button, along with its 20dp top and 8dp bottom padding, appears only for
        // a non-empty alias. Without it, the license row sits directly under the header.
        if(dataSource.specialityAlias.isNotEmpty()) {
            SimpleImageButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 8.dp),
                title = dataSource.specialityAlias,
                icon = R.drawable.ic_work
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The license chip is drawn only when licenseName is non-empty. A logo URL without a
            // name shows nothing.
            if(dataSource.licenseName.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .background(
                            color = Colors.selectorBackground,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With a logo, the 30dp icon provides the left spacing, so the text pads only
                    // its end. Without a logo, the text gets 14dp on both sides and 6dp extra
                    // vertically, so a text-only chip still looks balanced. Both variants tint in
                    // onErrorContainer.
                    if (dataSource.licenseLogoURL.isNotNull()) {
                        AsyncImage(
                            model = dataSource.licenseLogoURL?.toURL().toString(),
                            contentDescription = "heart",
                            modifier = Modifier.size(30.dp),
                            colorFilter = ColorFilter.tint(Colors.onErrorContainer)
                        )
                        Text(
                            text = dataSource.licenseName,
                            modifier = Modifier.padding(end = 8.dp),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 12.sp,
                                color = Colors.onErrorContainer,
                                lineHeight = 18.sp
                            )
                        )
                    } else {
                        Text(
                            text = dataSource.licenseName,
                            modifier = Modifier.padding(
                                vertical = 6.dp,
                                horizontal = 14.dp
                            ),
                            style = MaterialTheme.typography.bodySmall.copy(
                                fontSize = 12.sp,
                                color = Colors.onErrorContainer,
                                lineHeight = 18.sp
                            )
                        )
                    }
                }
            }
            // A 1dp-high divider with weight(1f) takes up all free width in the row. It acts as a
            // spacer that pushes the edit button to the right end, whether or not the license chip
            // is present.
            VerticalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .weight(1f)
            )
            // The edit button is rendered only when userManager allows editing. If it is absent,
            // the spacer still fills the row.
            if (dataSource.userManager.canEditProfile) {
                TertiaryButton(
                    title = stringResource(R.string.edit_profile),
                    onClick = onEditProfileClick
                )
            }
        }
        // The share banner depends only on canShareProfile. Its 24dp bottom padding separates it
        // from the about section or, if that section is hidden, from the account section.
        if (dataSource.userManager.canShareProfile) {
            ShareProfileItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 24.dp),
                onShareProfileClick = onShareProfileClick,
                onShareQrClick = onShareQrClick,
            )
        }

        // The title, body text and divider of the about section share one condition. An empty
        // description therefore leaves no orphaned heading or divider above the account section.
        if(dataSource.description.isNotEmpty()) {
            Text(
                text = stringResource(R.string.profile_detail_about_title),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = Colors.norrorexPrimary,
                    lineHeight = 22.sp
                )
            )
            Text(
                text = dataSource.description,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 16.sp,
                    lineHeight = 22.sp
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                thickness = 2.dp,
                color = Colors.horizontalDividerProfile
            )
        }

        // Positional callbacks are mapped as follows: first to support, second to legal, third to
        // terms, fourth to log out, fifth to delete. Third and fourth are listed out of argument
        // order here, but they are bound by name, so the mapping above is what holds.
        AccountProfileLayout(
            modifier = Modifier.fillMaxWidth(),
            onSupportClick = onAccountFirstClick,
            onLegalClick = onAccountSecondClick,
            onLogOutClick = onAccountFourthClick,
            onTermsClick = onAccountThirdClick,
            onDeleteClick = onAccountFifthClick
        )

        // The version line is right-aligned in small light hint-coloured text. It is always added,
        // even for an empty string, so the 10dp top padding is always present at the end of the
        // scroll content.
        Text(
            text = versionTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 10.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.End,
                color = Colors.searchHintColor
            )
        )
    }
}


/**
 * A single banner tile with a 40dp icon above a centred caption. It has no click handling of its
 * own: the caller adds clickable through the modifier. The caption uses onPrimary, so it is meant
 * to sit on the dark gradient of ShareProfileItem rather than on the screen background.
 */
@Composable
fun ShareItem(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes
    iconRes: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "share",
            modifier = Modifier.size(40.dp)
        )

        Text(
            text = title,
            modifier = Modifier
                .padding(8.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                color = Colors.onPrimary,
            ),
        )
    }
}

/**
 * The share banner has a vertical gradient from bannerBackgroundPrimary to norrorexPrimary,
 * clipped to 8dp corners, with a centred title and subtitle above a row of two tiles. Both tiles
 * use weight(1f), so each takes exactly half of the row width. Because clickable is applied after
 * weight, the whole half-width tile, not just the icon, forwards its tap to onShareProfileClick or
 * onShareQrClick.
 */
@Composable
fun ShareProfileItem(
    modifier: Modifier = Modifier,
    onShareProfileClick: () -> Unit = {},
    onShareQrClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Colors.bannerBackgroundPrimary,
                        Colors.norrorexPrimary
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 20.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.profile_invite_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                color = Colors.onPrimary,
                lineHeight = 18.sp
            )
        )
        Text(
            text = stringResource(R.string.profile_invite_subtitle),
            modifier = Modifier.fillMaxWidth()
                .padding(top = 12.dp),
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                color = Colors.onPrimary,
                lineHeight = 18.sp
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShareItem(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onShareProfileClick() },
                title = stringResource(R.string.profile_invite_share_profile),
                iconRes = R.drawable.ic_share
            )
            ShareItem(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onShareQrClick() },
                title = stringResource(R.string.profile_invite_share_qr),
                iconRes = R.drawable.ic_qr
            )
        }
    }
}
