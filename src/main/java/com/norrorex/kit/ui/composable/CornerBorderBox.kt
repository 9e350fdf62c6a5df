/*
 * Draws eight short strokes, two meeting at each corner, over the box's content rather than a full
 * border. All positions are computed at draw time from the measured size, so the frame follows
 * whatever size the caller's modifier gives the box.
 */
package com.norrorex.kit.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norrorex.kit.ui.theme.Colors

/**
 * A box that draws only its four corners, each as two lines of lineLength (a scanner frame
 * around, for example, a QR code), with the content centred inside.
 */
@Composable
fun CornerBorderBox(
    modifier: Modifier = Modifier,
    lineLength: Dp = 16.dp,
    strokeWidth: Dp = 4.dp,
    color: Color = Colors.norrorexPrimary,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier.drawWithContent {
            // The content is drawn first, so the corner strokes sit on top of anything that
            // reaches the edges.
            drawContent()
            val stroke = strokeWidth.toPx()
            val length = lineLength.toPx()
            // A line is centred on its coordinates, so each one is inset by half the stroke to
            // keep the whole stroke inside the bounds. For example, a 4dp stroke at density 2 is
            // 8px; half is 4px, so the top-left corner point is (4,4) and the stroke covers 0 to
            // 8px.
            val half = stroke / 2
            val w = size.width
            val h = size.height
            // The square cap extends each line by half a stroke past both ends, so the two arms at
            // a corner overlap into a filled corner, and each arm spans length plus one stroke
            // from the edge.
            fun line(from: Offset, to: Offset) =
                drawLine(color, from, to, strokeWidth = stroke, cap = StrokeCap.Square)
            // top-left, top-right, bottom-left, bottom-right
            line(Offset(half, half), Offset(half + length, half))
            line(Offset(half, half), Offset(half, half + length))
            // The right and bottom corners mirror the left and top ones by measuring back from w
            // and h. A box narrower than twice (length + stroke) makes arms from opposite corners
            // overlap.
            line(Offset(w - half, half), Offset(w - half - length, half))
            line(Offset(w - half, half), Offset(w - half, half + length))
            line(Offset(half, h - half), Offset(half + length, h - half))
            line(Offset(half, h - half), Offset(half, h - half - length))
            line(Offset(w - half, h - half), Offset(w - half - length, h - half))
            line(Offset(w - half, h - half), Offset(w - half, h - half - length))
        },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
