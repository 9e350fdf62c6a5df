/*
 * Preview annotations for one landscape device spec: putting either on a composable renders it
 * there, the first in the default theme, the second with night mode forced on.
 */
package com.norrorex.kit.features.feature_professional_profile_pro

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews on a Redmi Note 9 Pro (1080 x 2400 px, 395 dpi) held in landscape.
 */
@Preview(
    name = "Redmi Note 9 Pro landscape",
    device = "spec:width=1080px,height=2400px,dpi=395,orientation=landscape",
    showBackground = true
)
annotation class PreviewRedmiNote9ProLandscape

@Preview(
    name = "Redmi Note 9 Pro landscape, dark",
    device = "spec:width=1080px,height=2400px,dpi=395,orientation=landscape",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
annotation class PreviewRedmiNote9ProLandscapeDarkMode
