/*
 * Builds a full-screen page for sharing a professional profile as a QR code: the QR image sits in
 * a corner-marked frame with a caption, and a fixed bottom section holds a divider, a printing
 * hint and a button. The outer column splits the height between a weighted upper column, which
 * takes all the space left over, and an unweighted lower column sized to its content. The only
 * data read from the data source is its QR code URL. A button press is forwarded to the caller
 * through onShareQr, and nothing else happens here.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.CornerBorderBox
import com.norrorex.kit.ui.composable.async.AsyncButton
import com.norrorex.kit.ui.theme.Colors
import medi.quo.core.ProfessionalProfileDataSource

/**
 * Uses the mock data source so the preview renders without loading a real profile.
 */
@Preview
@Composable
fun PreviewProfessionalShareQRLayout() {
    ProfessionalShareQRLayout(dataSource = ProfessionalProfileDataSource.mock)
}

/**
 * The caller's modifier comes first in the outer chain, so its settings apply before fillMaxSize
 * and the background. onShareQr defaults to an empty lambda, so the button has no effect unless
 * the caller passes a handler.
 */
@Composable
fun ProfessionalShareQRLayout(
    modifier: Modifier = Modifier,
    dataSource: ProfessionalProfileDataSource,
    onShareQr: () -> Unit = {},
) {
    // The background is set before the horizontal padding, so it covers the full width while the
    // children are inset by 16 dp on each side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Colors.onPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column whatever height the lower column leaves free, which keeps
        // the button section at the bottom. Arrangement.Center then centres the QR frame and
        // caption vertically within that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Because size(300) comes before padding(30), the frame reserves a 300 dp square and
            // leaves 240 dp inside. The inner Box removes another 30 dp per side, so the image
            // gets 180 dp.
            CornerBorderBox(
                modifier = Modifier
                    .size(300.dp)
                    .padding(30.dp),
                lineLength = 16.dp,
                strokeWidth = 5.dp,
                color = Color(0xFF9C89B8),
            ) {
                Box(
                    modifier = Modifier.padding(30.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    AsyncImage(
                        model = dataSource.qrCodeURL?.toURL().toString() ,
                        contentDescription = "avatar",
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }

            // No colour is set here, so the text uses whatever the bodySmall style and the
            // surrounding content supply. Only the size (14 sp) and line height (20 sp) are
            // overridden.
            Text(
                text = stringResource(R.string.profile_invite_share_QR_profile_description),
                modifier = Modifier.padding(top = 15.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }

        // This column has no weight, so it takes only the height its divider, hint and button
        // need.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 12 dp vertical padding around the 2 dp line makes the divider take 26 dp of
            // height.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                thickness = 2.dp,
                color = Colors.horizontalDividerProfile,
            )

            // fillMaxWidth together with TextAlign.Center centres wrapped lines across the whole
            // padded width.
            Text(
                text = stringResource(R.string.profile_invite_share_QR_profile_descriptionPrint),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.profileTextColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )

            // The button is always enabled, and onClick only calls onShareQr.
            AsyncButton(
                Modifier.padding(vertical = 20.dp),
                enabled = true,
                containerColor = Colors.norrorexPrimary,
                contentColor = Colors.onPrimary,
                onClick = {
                    onShareQr()
                },
                content = {
                    Row(
                        modifier = Modifier
                            .padding(
                                horizontal = 6.dp,
                                vertical = 4.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The "download" description is a fixed literal, not a string resource, so it
                        // stays untranslated.
                        Icon(
                            painterResource(id = R.drawable.ic_download),
                            contentDescription = "download",
                            tint = Colors.onPrimary
                        )
                        // The 14 dp horizontal padding separates the label from the icon.
                        // FontWeight(500) is the medium weight.
                        Text(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            text = stringResource(R.string.profile_invite_share_QR_profile_capture_action_button),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = Colors.onPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp
                            ),
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            )
        }
    }
}
