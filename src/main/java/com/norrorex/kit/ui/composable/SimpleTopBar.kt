/*
 * Draws a white Material 3 top app bar. Its title slot holds a title, an optional gray subtitle
 * and caller content, with optional clickable text links beside them. Before drawing, each group
 * of alias parameters is collapsed into one local value with the elvis operator. The body below
 * reads only those resolved values. The navigation icon and the first text link share the same
 * resolved click handler, while the right link has its own.
 */
package com.norrorex.kit.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.chat.R
import com.norrorex.kit.ui.theme.Colors

/**
 * Stacks three variants for the preview: a subtitle, a left text link and a right text link.
 */
@Preview
@Composable
fun PreviewSimpleTopBar() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No text link is set, so the title column stays start-aligned. The default icon plus a
        // click handler makes the back icon show.
        SimpleTopBar(
            title = "Test",
            subtitle = "4 productos",
            onNavigationClick = {}
        )
        // Giving textIcon centers the title column. Tapping "Cancelar" runs the same handler as
        // the back icon.
        SimpleTopBar(
            title = "Test",
            textIcon = "Cancelar",
            onNavigationClick = {}
        )
        // No onRightNavigationClick is passed, so tapping "View Profile" here does nothing.
        SimpleTopBar(
            title = "Test",
            rightTextIcon = "View Profile",
            onNavigationClick = {}
        )
    }
}

/**
 * Each link's visibility depends only on whether its text is non-null. Clicks on the icon and on
 * the first link resolve to a single handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTopBar(
    title: String = "",
    subtitle: String? = null,
    @DrawableRes icon: Int? = R.drawable.ic_new_back,
    textIcon: String? = null,
    rightTextIcon: String? = null,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    onNavigationClick: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    onRightNavigationClick: (() -> Unit)? = null,
    // Other names the callers use for the same things: the title, the navigation icon, the text
    // link, the insets and the navigation click. The first one given wins.
    text: String? = null,
    @DrawableRes backIconResource: Int? = null,
    @DrawableRes navIconImage: Int? = null,
    textAction: String? = null,
    windowInsets: WindowInsets? = null,
    contentInsets: WindowInsets? = null,
    backClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    navigateBack: (() -> Unit)? = null,
    navigationIconClick: (() -> Unit)? = null,
    onNavIconClicked: (() -> Unit)? = null,
    onUpIconClick: (() -> Unit)? = null,
    onActionPressed: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The alias wins even over an explicit title. For example, title = "A" with text = "B" shows
    // "B". A non-null empty text also wins and hides the title.
    val title = text ?: title
    // icon defaults to a non-null back drawable, so it applies only when neither alias is given.
    // Passing icon = null with no alias removes the icon button.
    val icon = backIconResource ?: navIconImage ?: icon
    // Unlike title, the original name wins here, and textAction applies only when textIcon is
    // null.
    val textIcon = textIcon ?: textAction
    // The original insets always has a default, so the two aliases take priority over it.
    val insets = windowInsets ?: contentInsets ?: insets
    // Takes the first non-null of twelve handlers, checked left to right. If all are null, the
    // icon is not drawn and tapping the first link does nothing.
    val onNavigationClick = onNavigationClick ?: backClick ?: onBackClick ?: onBackClicked ?: onBack
        ?: navigateBack ?: navigationIconClick ?: onNavIconClicked ?: onUpIconClick ?: onActionPressed
        ?: onDismiss ?: onClick
    TopAppBar(
        title = {
            Surface {
                // Children run in order: the weighted title column, then the first link, then the
                // right link. Both links therefore sit to the end side of the title.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The title column takes the width the text links leave, so the links keep
                    // their own width and show.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .background(Color.White),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = if (textIcon == null && rightTextIcon == null)
                            Alignment.Start
                        else
                            Alignment.CenterHorizontally
                    ) {
                        // An empty title fades out instead of leaving a blank line. Changing it
                        // from "" to text fades it in.
                        AnimatedVisibility(
                            visible = title.isNotEmpty(),
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            Text(
                                text = title,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }

                        // Only null skips the subtitle. An empty string still adds an empty Text.
                        subtitle?.let {
                            Text(
                                text = it,
                                color = Colors.defaultGray,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }

                        // Caller content is placed under the title and subtitle inside the same
                        // weighted column.
                        content()
                    }
                    // Despite its role as a cancel link, this text renders after the title column,
                    // not at the navigation icon's position.
                    if (textIcon != null) {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = textIcon,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .clickable {
                                        // Uses the resolved handler shared with the icon. Null
                                        // makes the tap a no-op while the text stays clickable.
                                        onNavigationClick?.invoke()
                                    },
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Colors.linkColor,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                    }
                    // Placed last in the row, with 20 dp of end padding.
                    if (rightTextIcon != null) {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            Text(
                                text = rightTextIcon,
                                modifier = Modifier
                                    .padding(end = 20.dp)
                                    .clickable {
                                        // This is the only path that reads onRightNavigationClick.
                                        // It has no aliases.
                                        onRightNavigationClick?.invoke()
                                    },
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Colors.linkColor,
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp
                                )
                            )
                        }
                    }
                }
            }
        },
        navigationIcon = {
            if (onNavigationClick != null && icon != null) {
                // The icon button appears only when both a handler and a drawable resolved to
                // non-null.
                IconButton(onClick = onNavigationClick) {
                    // The tint is fixed to black whatever the theme, matching the forced white
                    // container.
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }
            }
        },
        actions = actions,
        windowInsets = insets,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
    )
}
