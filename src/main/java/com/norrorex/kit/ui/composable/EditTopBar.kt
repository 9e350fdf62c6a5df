/*
 * Builds a Material3 top app bar whose title slot stacks a fading title row above caller-supplied
 * content. The row pairs the title text with a clickable icon that calls onNavigationClick. The
 * caller's actions lambda is handed straight to the bar's action slot. The file-level opt-in is
 * required because TopAppBar is marked experimental in Material3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.norrorex.kit.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

@Composable
fun EditTopBar(
    title: String,
    icon : Int = R.drawable.ic_edit_profile,
    onNavigationClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {}
) {

    TopAppBar(
        title = {
            Surface {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When title is empty the row fades out and, once gone, takes no space, so
                    // only content() stays in the column; with title "" the bar shows just
                    // content.
                    AnimatedVisibility(
                        visible = title.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Colors.onPrimary)
                                .padding(end = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the text all width the icon leaves free, keeping
                            // the icon pinned at the right edge, inset by the row's 16dp end
                            // padding.
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodyMedium.copy(
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 30.sp
                                )
                            )
                            // This icon, not the bar's navigation slot, carries the navigation
                            // click, so it can only be tapped while the title is non-empty and the
                            // row is shown.
                            Icon(
                                modifier = Modifier
                                    .clickable {
                                        onNavigationClick()
                                    },
                                painter = painterResource(id = icon),
                                contentDescription = null,
                                tint = Color.Black
                            )
                        }
                    }
                    // Drawn below the title row whether or not the title is visible.
                    content()
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White
        )
    )
}

/**
 * Preview using the default edit icon and a no-op click handler.
 */
@Preview
@Composable
fun PreviewEditTopBar(){
    EditTopBar(title = "Test", onNavigationClick = {})
}
