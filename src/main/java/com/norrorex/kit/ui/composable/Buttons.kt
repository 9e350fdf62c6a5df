/*
 * Defines the kit's Compose buttons. PrimaryButton, SecondaryButton and DeleteButton wrap a
 * material3 Button with the shared 8 dp shape, a 48 dp minimum height and the same padding.
 * TertiaryButton and CancelButton differ only in color and both go through OutlinedBrandButton.
 * Primary, Delete, Tertiary and Cancel draw their text through ButtonLabel. ImageButton,
 * SimpleImageButton, CustomIconButton and ButtonNavigation build their own layouts. Alias
 * parameters are merged with elvis chains in parameter order, and a missing text gives an empty
 * label.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrorex.kit.ui.theme.Colors
import com.norrorex.kit.ui.theme.NorrorexTheme

/*
 * The kit's buttons. Callers name the same things differently (onClick / clickListener /
 * buttonClick, text / title / buttonText, enabled / enable), so each button takes every name its
 * callers use; the first one given wins.
 */

private val buttonShape = RoundedCornerShape(8.dp)

/**
 * Shared label: centered, at most two lines with an ellipsis after that, in bodySmall with size,
 * weight, line height and spacing fixed, so every button that uses it keeps the same text metrics.
 */
@Composable
private fun ButtonLabel(text: String) {
    Text(
        text = text,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodySmall.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
            letterSpacing = 1.sp
        )
    )
}

/**
 * The filled brand button. onError paints it in the error red (destructive confirmations), and
 * isLoading swaps the label for a spinner and ignores taps.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    text: String? = null,
    title: String? = null,
    buttonText: String? = null,
    clickListener: (() -> Unit)? = null,
    buttonClick: (() -> Unit)? = null,
    enable: Boolean = true,
    onError: Boolean = false,
) {
    // Alias order is onClick, then clickListener, then buttonClick. If all three are null, the
    // button still looks enabled and a tap does nothing.
    val action = onClick ?: clickListener ?: buttonClick
    // isLoading does not disable the button: it keeps its enabled colors and the click lambda just
    // skips action. The button is disabled when either enabled or enable is false.
    Button(
        onClick = { if (!isLoading) action?.invoke() },
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled && enable,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (onError) Colors.onErrorContainer else Colors.norrorexPrimary,
            contentColor = Colors.onPrimary,
            disabledContainerColor = Colors.defaultGray,
            disabledContentColor = Colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // 12 dp of vertical padding on each side plus the 20 dp spinner comes to 44 dp, so the 48
        // dp minimum sets the height while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Colors.onPrimary,
                strokeWidth = 2.dp
            )
        } else {
            // Label order is text, then title, then buttonText; with none given, the label is
            // empty.
            ButtonLabel(text ?: title ?: buttonText.orEmpty())
        }
    }
}

/**
 * The light brand button, with an optional leading icon (a drawable resource id).
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    text: String? = null,
    title: String? = null,
    content: String? = null,
    iconId: Int? = null,
) {
    // Unlike PrimaryButton, it has a single click parameter that defaults to a no-op and has no
    // loading state; when disabled it uses the tertiary theme colors instead of gray.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Colors.secondary,
            contentColor = Colors.norrorexPrimary,
            disabledContainerColor = Colors.tertiary,
            disabledContentColor = Colors.onTertiary
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Title order is text, then title, then content; iconId is passed on unchanged.
        SecondaryButtonContent(icon = iconId, title = text ?: title ?: content.orEmpty())
    }
}

/**
 * An outlined brand button for the less important choice of a pair (cancel, close, edit).
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    text: String? = null,
    title: String? = null,
    clickListener: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    // The click alias is resolved inside the lambda at tap time: onClick if set, otherwise
    // clickListener, otherwise nothing happens. The label falls back from text to title.
    OutlinedBrandButton(
        modifier = modifier,
        label = text ?: title.orEmpty(),
        color = Colors.norrorexPrimary,
        enabled = enabled,
        onClick = { (onClick ?: clickListener)?.invoke() }
    )
}

/**
 * An outlined red button for cancelling or removing something.
 */
@Composable
fun CancelButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String? = null,
    title: String? = null,
    buttonText: String? = null,
    enabled: Boolean = true,
) {
    // Same outlined style as TertiaryButton, but in the error red; label order is text, title,
    // buttonText.
    OutlinedBrandButton(
        modifier = modifier,
        label = text ?: title ?: buttonText.orEmpty(),
        color = Colors.onErrorContainer,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * A filled red button for a destructive action.
 */
@Composable
fun DeleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String? = null,
    title: String? = null,
    enabled: Boolean = true,
) {
    // Looks like PrimaryButton with onError = true, but has no click aliases and no loading state.
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Colors.onErrorContainer,
            contentColor = Colors.onPrimary,
            disabledContainerColor = Colors.defaultGray,
            disabledContentColor = Colors.onPrimary
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        ButtonLabel(text ?: title.orEmpty())
    }
}

/**
 * The border is set apart from ButtonColors, so here it is switched to gray by hand when disabled,
 * while the content turns gray through disabledContentColor.
 */
@Composable
private fun OutlinedBrandButton(
    modifier: Modifier,
    label: String,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        enabled = enabled,
        shape = buttonShape,
        border = BorderStroke(1.dp, if (enabled) color else Colors.defaultGray),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Colors.onPrimary,
            contentColor = color,
            disabledContentColor = Colors.defaultGray
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    ) {
        ButtonLabel(label)
    }
}

/**
 * An outlined button with an optional leading image (a drawable resource id) and a title.
 */
@Composable
fun ImageButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    text: String? = null,
    icon: Int? = null,
    iconRes: Int? = null,
    imageResource: Int? = null,
    onButtonClicked: (() -> Unit)? = null,
    title: String? = null,
) {
    // Has no minimum height, tighter padding and no enabled parameter, so it is always tappable;
    // with neither onClick nor onButtonClicked set, a tap does nothing.
    OutlinedButton(
        onClick = { (onClick ?: onButtonClicked)?.invoke() },
        modifier = modifier,
        shape = buttonShape,
        border = BorderStroke(1.dp, Colors.unFocusedSearchBorder),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Colors.onPrimary),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ) {
        // Icon order is icon, iconRes, imageResource; title order is text, then title.
        ImageButtonContent(icon = icon ?: iconRes ?: imageResource, title = text ?: title.orEmpty())
    }
}

/**
 * An icon and a title on a light rounded background; tappable only when onClick is given.
 */
@Composable
fun SimpleImageButton(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int? = null,
    onClick: (() -> Unit)? = null,
) {
    // clickable is added only when onClick is given, so without it the row has no ripple and no
    // click action for accessibility. Padding comes after clickable, so the padded area is
    // tappable.
    Row(
        modifier = modifier
            .background(Colors.boxBackgroundLightGray, buttonShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageButtonContent(icon = icon, title = title)
    }
}

/**
 * A selector-looking button: the current value in [color] with a drop-down arrow at the end.
 */
@Composable
fun CustomIconButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit = {},
    color: Color = Colors.selectorTextColor,
    enabled: Boolean = true,
) {
    // enabled only stops taps; the background, border and text colors stay the same when disabled.
    Row(
        modifier = modifier
            .background(Colors.selectorBackground, buttonShape)
            .border(1.dp, Colors.unFocusedSearchBorder, buttonShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) takes the free width so the arrow stays at the end; a long title is cut to
        // one line with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall.copy(color = color)
        )
        // Decorative arrow: it has no content description and is tinted with the same color as the
        // title.
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            tint = color
        )
    }
}

/**
 * A full-width row that leads somewhere else (a list, a sheet): its label and a forward arrow.
 */
@Composable
fun ButtonNavigation(
    modifier: Modifier = Modifier,
    title: String? = null,
    labelButton: String? = null,
    backgroundColor: Color = Colors.secondary,
    contentColor: Color? = null,
    colorText: Color? = null,
    onClick: (() -> Unit)? = null,
    onGoToClick: (() -> Unit)? = null,
) {
    // Text and arrow color: contentColor, then colorText, then the primary brand color.
    val textColor = contentColor ?: colorText ?: Colors.norrorexPrimary
    // fillMaxWidth is applied after the caller's modifier, and clickable is always attached, so
    // the row shows a ripple even when both click parameters are null.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, buttonShape)
            .clickable { (onClick ?: onGoToClick)?.invoke() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label order is title, then labelButton. Unlike CustomIconButton it sets no line limit,
        // so a long label wraps.
        Text(
            text = title ?: labelButton.orEmpty(),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall.copy(
                color = textColor,
                fontWeight = FontWeight.Medium
            )
        )
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null,
            tint = textColor
        )
    }
}

/**
 * Preview only, rendering six of the buttons stacked with sample labels.
 */
@Preview(showBackground = true)
@Composable
fun PreviewButtons() {
    NorrorexTheme {
        // Column is fully qualified because this file does not import it.
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = "Guardar", onClick = {})
            SecondaryButton(modifier = Modifier.fillMaxWidth(), text = "Anterior")
            TertiaryButton(modifier = Modifier.fillMaxWidth(), text = "Cancelar", onClick = {})
            // CancelButton and DeleteButton get the same label here so the outlined and filled red
            // styles can be compared side by side.
            CancelButton(modifier = Modifier.fillMaxWidth(), text = "Eliminar")
            DeleteButton(modifier = Modifier.fillMaxWidth(), text = "Eliminar")
            ButtonNavigation(title = "Seleccionar derivación", onClick = {})
        }
    }
}
