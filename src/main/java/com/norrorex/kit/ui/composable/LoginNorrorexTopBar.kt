/*
 * Draws a centred top app bar for login screens, with an empty title and an onPrimary background.
 * When a back callback is passed, a back-arrow button on the left calls it, and a blank box on the
 * right balances the layout. When the callback is null, both sides stay empty.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

@Composable
fun LoginNorrorexTopBar(
    onNavigateBack: (() -> Unit)? = null
) {
    // CenterAlignedTopAppBar and topAppBarColors are experimental Material3 APIs, which is why the
    // file-level opt-in above is needed.
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            onNavigateBack?.let {
                // The 48 dp spacer on the right matches this button's usual touch-target width, so
                // the empty title stays centred.
                IconButton(
                    onClick = it,
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                )
            }
        },
        actions = {
            onNavigateBack?.let {
                Box(Modifier.size(48.dp)) // Spacer to keep the title centered
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Colors.onPrimary
        )
    )
}
