/*
 * Builds a Jetpack Compose profile settings list with three headed sections (support, legal,
 * account), each followed by tappable rows. AccountProfileLayout places headings and
 * AccountProfileItem rows in a fixed top-to-bottom order and passes each of its five click
 * callbacks to exactly one row. AccountProfileItem draws an icon, a label and a divider, and
 * forwards taps to its callback. Neither function holds state. Every callback defaults to a no-op,
 * so the previews render without any wiring.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Renders one tappable row. The label must already be resolved text, and icon is a drawable
 * resource id passed to painterResource.
 */
@Composable
fun AccountProfileItem(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    onClick: () -> Unit = {}
) {
    // The caller's modifier is applied first, outside these. Because clickable comes after
    // padding(bottom = 8.dp), the 8dp gap below the divider is not part of the touch target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With 16dp above and below a 24dp icon, the row is at least 56dp tall. A label that wraps
        // to more lines makes it taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "account_profile_item",
                modifier = Modifier.size(24.dp)
            )
            // weight(1f) gives the label all width left after the icon, so long text wraps inside
            // the row instead of pushing past it.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.profileTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = FontFamily(
                        Font(R.font.gothamrnd_book)
                    )
                )
            )
        }
        // The divider is inside the clickable column, so it belongs to each item. Every row,
        // including the last in a section, ends with one.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = Colors.horizontalDividerProfile
        )
    }
}

@PreviewRedmiNote9ProLandscape
@PreviewRedmiNote9ProLandscapeDarkMode
@Composable
fun PreviewAccountProfileItem() {
    // Supplies only the two required arguments, so onClick stays a no-op.
    AccountProfileItem(icon = R.drawable.ic_log_out, text = "Log out")
}

/**
 * Section order and the row under each heading are fixed here. Callers only choose what each tap
 * does.
 */
@Composable
fun AccountProfileLayout(
    modifier: Modifier = Modifier,
    onSupportClick: () -> Unit = {},
    onLegalClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onLogOutClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Headings are plain Text with no click handling. All three copy the same bodyMedium style
        // with primary color, 18sp and semibold weight.
        Text(
            text = stringResource(id = R.string.profile_action_support_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Colors.norrorexPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(R.font.gothamrnd_book)
                )
            )
        )
        // The support section has a single row, wired to onSupportClick.
        AccountProfileItem(
            icon = R.drawable.ic_support,
            text = stringResource(id = R.string.vithas_support),
            onClick = onSupportClick
        )
        Text(
            text = stringResource(id = R.string.profile_action_legal_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Colors.norrorexPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(R.font.gothamrnd_book)
                )
            )
        )
        // The legal section holds two rows. This first one uses the privacy label and fires
        // onLegalClick.
        AccountProfileItem(
            icon = R.drawable.ic_legal_lock,
            text = stringResource(id = R.string.privacy_toolbar_text),
            onClick = onLegalClick
        )
        AccountProfileItem(
            icon = R.drawable.ic_terms,
            text = stringResource(id = R.string.terms_toolbar_text),
            onClick = onTermsClick
        )
        Text(
            text = stringResource(id = R.string.profile_account_title),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = Colors.norrorexPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(
                    Font(R.font.gothamrnd_book)
                )
            )
        )
        // The account section holds log out followed by delete, each with its own callback.
        AccountProfileItem(
            icon = R.drawable.ic_log_out,
            text = stringResource(id = R.string.profile_log_out_title),
            onClick = onLogOutClick
        )
        AccountProfileItem(
            icon = R.drawable.ic_bin,
            text = stringResource(R.string.profile_delete_title),
            onClick = onDeleteClick
        )
    }
}

@PreviewRedmiNote9ProLandscape
@PreviewRedmiNote9ProLandscapeDarkMode
@Composable
fun PreviewAccountProfileLayout() {
    // An empty argument list leaves the modifier at its default and all five callbacks as no-ops.
    AccountProfileLayout(

    )
}
