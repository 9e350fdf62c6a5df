package com.norrorex.kit.ui.composable

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview used by the kit's dialogs: one light preview with a background.
 */
@Preview(name = "Norrorex", showBackground = true)
annotation class NorrorexPreview

/**
 * Multipreview for the chat screens: a phone and a small phone.
 */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Small phone", widthDp = 320, heightDp = 568, showBackground = true)
annotation class ChatDevicePreviews
