/*
 * Builds a Compose login screen for professionals. The top area holds a logo, a title, phone
 * prefix and number inputs, two consent checkboxes and an enter button. The bottom area promotes a
 * patient app. ProfessionalLoginLayout keeps all form input in local remembered state and hands
 * only the prefix and phone number to its caller, through onEnterClick. The two consent flags stay
 * inside the function and only decide whether the button is enabled.
 * PreviewProfessionalLoginLayout renders the layout in NorrorexTheme with every callback left at
 * its no-op default.
 */
package com.norrorex.kit.features.feature_professional_login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.composable.CheckBoxWithTextWithLink
import com.norrorex.kit.ui.composable.CustomTextField
import com.norrorex.kit.ui.composable.PrimaryButton
import com.norrorex.kit.ui.composable.TextWithBottomSheetSelector
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/**
 * Wraps the layout in NorrorexTheme so the MaterialTheme typography it reads comes from the app
 * theme; all callbacks keep their empty defaults, so taps here do nothing.
 */
@Composable
fun PreviewProfessionalLoginLayout() {
    NorrorexTheme {
        ProfessionalLoginLayout()
    }
}

/**
 * The modifier is applied to the outermost column, so callers can add insets or padding around the
 * whole screen; onEnterClick receives the prefix and number exactly as typed.
 */
@Composable
fun ProfessionalLoginLayout(
    modifier: Modifier = Modifier,
    onEnterClick: (prefix: String, phoneNumber: String) -> Unit = { _, _ -> },
    onSecondaryClick: () -> Unit = {},
    onTertiaryClick: () -> Unit = {}
) {
    // Each field starts empty or unchecked and is held with remember, so values survive
    // recomposition but reset when the composable leaves the composition; nothing here saves them
    // across configuration changes.
    var prefix by remember { mutableStateOf("") }
    var phoneNumber by remember { mutableStateOf("") }
    var acceptPrivacy by remember { mutableStateOf(false) }
    var acceptTermsAndConditions by remember { mutableStateOf(false) }
    // Neither child has a fixed height, so the full height is split 7:3 by weight; e.g. on an
    // 800dp-tall screen the form area gets 560dp and the bottom area 240dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.tertiaryContent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // top box
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(7f)
                .background(
                    Colors.onPrimary,
                    RoundedCornerShape(bottomEnd = 9.dp, bottomStart = 8.dp)
                )
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp),
        ) {
            // A fixed 80dp size keeps the logo the same on every screen width.
            Image(
                painter = painterResource(R.drawable.img_logo_pro),
                modifier = Modifier.size(80.dp),
                contentDescription = "logo_pro"
            )
            Text(
                text = stringResource(R.string.login_title),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = Colors.norrorexPrimary,
                    fontSize = 24.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // phone and prefix
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 42.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The selector has no weight, so it takes only its own width, and the phone
                // field's weight(1f) then fills whatever is left of the row.
                TextWithBottomSheetSelector(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    hint = stringResource(R.string.prefix_title),
                    value = prefix,
                    onValueChange = { prefix = it },
                    isMandatory = true,
                )
                // Each keystroke replaces phoneNumber and triggers recomposition; isMandatory is
                // only forwarded, and nothing in this function stops an empty number from reaching
                // onEnterClick.
                CustomTextField(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp),
                    value = phoneNumber,
                    hint = stringResource(R.string.phone_number_label),
                    onValueChange = { phoneNumber = it },
                    isMandatory = true
                )
            }

            // The checkbox is fully controlled: it shows acceptPrivacy and changes only when
            // onValueChange writes the new value back, so removing the assignment would freeze the
            // box.
            CheckBoxWithTextWithLink(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp),
                text = stringResource(R.string.accept_privacy),
                linkText = stringResource(R.string.privacy_policy),
                value = acceptPrivacy,
                onValueChange = {
                    acceptPrivacy = it
                },
                onLinkClick = {},
            )

            // Together with acceptPrivacy, this flag is the only condition on the enter button.
            CheckBoxWithTextWithLink(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(R.string.accept_privacy),
                linkText = stringResource(R.string.terms_and_conditions),
                value = acceptTermsAndConditions,
                onValueChange = {
                    acceptTermsAndConditions = it
                },
                onLinkClick = {},
            )

            // enabled is true only when both consents are checked; e.g. privacy checked but terms
            // unchecked gives true && false = false. The lambda reads prefix and phoneNumber at
            // tap time, so the callback gets the values current when the button is pressed.
            // Because padding follows height in the chain, the 40dp top gap comes out of the
            // 100dp, leaving 60dp for the button if PrimaryButton applies the modifier to its
            // root.
            PrimaryButton(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                onClick = { onEnterClick(prefix, phoneNumber) },
                enabled = acceptPrivacy && acceptTermsAndConditions,
                false,
                text = stringResource(R.string.enter_label)
            )
        }

        // bottom box
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .weight(3f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The heading is centered and drawn in onPrimary so it reads against the
            // tertiaryContent background of the outer column.
            Text(
                text = stringResource(R.string.searching_for_doctor_label),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 18.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium,
                    color = Colors.onPrimary
                )
            )
            // The 10dp padding comes after the rounded background, so it insets the content inside
            // the card instead of shrinking the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Colors.onPrimary,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This fixed 48dp tile is the tallest child, so the row measures 48dp plus 10dp
                // padding above and below, 68dp in all.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            Colors.norrorexPrimary,
                            RoundedCornerShape(16.dp),
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The tint recolours the icon to onPrimary so it contrasts with the
                    // norrorexPrimary square behind it.
                    Image(
                        painter = painterResource(R.drawable.ic_chat_patient),
                        colorFilter = ColorFilter.tint(color = Colors.onPrimary),
                        contentDescription = "careapp_patient",
                    )
                }
                // weight(1f) gives this column all the width between the icon tile and the install
                // label, pushing the label to the row's end; with a fixed 35dp height,
                // SpaceBetween puts the first text at the top and the second at the bottom.
                Column(
                    modifier = Modifier
                        .height(35.dp)
                        .weight(1f)
                        .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The product name is a literal, not a string resource, so it stays the same
                    // in every locale.
                    Text(
                        text = "CAREAPP",
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 13.sp,
                            lineHeight = 16.sp,
                            letterSpacing = 1.sp,
                            fontWeight = FontWeight.Medium,
                            color = Colors.tertiaryContent
                        )
                    )
                    // No colour is set, so this text keeps whatever colour bodySmall carries in
                    // the theme.
                    Text(
                        text = stringResource(R.string.patients_app_label),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 12.sp,
                            lineHeight = 14.sp
                        )
                    )
                }
                // The label's width comes from its text plus 10dp on each side; at 30dp tall it is
                // centered vertically in the 68dp row.
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .background(
                            Colors.horizontalDividerProfile,
                            RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Kotlin's uppercase() is locale-invariant, so the label is converted the same
                    // way on every device language.
                    Text(
                        text = stringResource(R.string.install_button_label).uppercase(),
                        modifier = Modifier.padding(horizontal = 10.dp),
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = Colors.norrorexPrimary,
                            fontSize = 12.sp,
                            lineHeight = 14.sp,
                            letterSpacing = 1.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }
            }
        }
    }
}
