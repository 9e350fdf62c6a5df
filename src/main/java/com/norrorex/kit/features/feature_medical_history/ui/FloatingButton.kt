/*
 * Draws a round floating action button showing one drawable as its icon, sized and placed by the
 * caller's modifier; a tap calls onClick, which does nothing by default.
 */
package com.norrorex.kit.features.feature_medical_history.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Round add button drawn over the medical-history lists.
 */
@Composable
fun FloatingButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClick: () -> Unit = {},
) {
    // CircleShape replaces the Material default shape so the button is fully round.
    FloatingActionButton(modifier = modifier, shape = CircleShape, onClick = onClick) {
        Image(painter = painterResource(icon), contentDescription = null)
    }
}
