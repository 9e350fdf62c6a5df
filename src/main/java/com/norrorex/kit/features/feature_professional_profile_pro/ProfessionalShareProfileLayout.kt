/*
 * Renders a full-screen share-profile page from a ProfessionalProfileDataSource. The top section
 * shows a placeholder avatar, the name, the capitalized speciality and a bordered box with the
 * profile link. The bottom section shows a divider, an explanatory text and a share button. The
 * upper column takes all leftover height, so the bottom section stays at the bottom of the screen
 * at its natural height. Tapping the link box calls onClick, and pressing the share button builds
 * a localized message from the name and link and passes it to shareClicked.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.async.AsyncButton
import com.norrorex.kit.ui.theme.Colors
import medi.quo.core.ProfessionalProfileDataSource
import skip.foundation.getCapitalized

@Composable
@Preview
fun PreviewProfessionalShareProfileLayout() {
    // Only dataSource is passed, so onClick and shareClicked keep their empty default lambdas and
    // taps in the preview do nothing.
    ProfessionalShareProfileLayout(dataSource = ProfessionalProfileDataSource.mock)
}

@Composable
fun ProfessionalShareProfileLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalProfileDataSource,
    onClick: () -> Unit = {},
    shareClicked: (String) -> Unit = {}
) {
    // The context is read during composition so the share lambda can format a string resource
    // later. That lambda is not composable, so stringResource cannot be called inside it.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.onPrimary)
            .padding(horizontal = 16.dp),
    ) {
        // weight(1f) makes this column fill whatever height the bottom column leaves, and
        // Arrangement.Center centers the avatar block within that space.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The avatar is always the bundled placeholder drawable; no image from dataSource is
            // shown.
            Image(
                painterResource(R.drawable.img_profile_placeholder2),
                contentDescription = "avatar",
                modifier = Modifier
                    .size(120.dp)
            )
            Text(
                text = dataSource.name,
                modifier = Modifier.padding(top = 24.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 24.sp,
                    lineHeight = 28.sp,
                )
            )
            Text(
                text = dataSource.specialityAlias.getCapitalized(),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
            // Modifier order sets the layering: the 32.dp top gap lies outside the rounded border,
            // the 12.dp vertical padding lies inside it, and clickable, applied after both
            // paddings, covers only the region inside them.
            Box(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .border(1.dp, Colors.horizontalDividerProfile, RoundedCornerShape(8.dp))
                    .padding(vertical = 12.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = dataSource.profileURL?.toString() ?: "",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = Colors.profileTextColor,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )

            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                thickness = 2.dp,
                color = Colors.horizontalDividerProfile,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.profile_invite_share_profile_text),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.profileTextColor,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
            // remember is keyed on context, dataSource and shareClicked, so the lambda is rebuilt
            // when any of them changes and never captures an outdated profile or callback.
            val onShare: suspend () -> Unit = remember(context, dataSource, shareClicked) {
                suspend {
                    // The format arguments are the name first and the link second. A null
                    // profileURL, or a null from toURL(), gives an empty link argument. The link
                    // here goes through toURL() before toString(), unlike the box above, which
                    // prints profileURL directly.
                    val message = context.getString(
                        R.string.invite_from_whatsapp_message,
                        dataSource.name,
                        dataSource.profileURL?.toURL()?.toString() ?: ""
                    )

                    // The message is only handed to the caller; the caller decides how it is sent.
                    shareClicked(message)
                }
            }
            // The button is always enabled and receives the suspend lambda itself rather than a
            // plain callback.
            AsyncButton(
                modifier = Modifier.padding(vertical = 20.dp),
                backgroundColor = Colors.norrorexPrimary,
                isEnabled = true,
                contentColor = Colors.onPrimary,
                onClick = onShare
            ) {
                // Centering vertically lines the icon up with the text line.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 6.dp, vertical = 4.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_white_share),
                        contentDescription = "share",
                        tint = Colors.onPrimary
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = 14.dp),
                        text = stringResource(R.string.profile_invite_share_profile_button),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = Colors.onPrimary,
                            fontWeight = FontWeight.Medium
                        ),
                    )
                }
            }
        }
    }
}
