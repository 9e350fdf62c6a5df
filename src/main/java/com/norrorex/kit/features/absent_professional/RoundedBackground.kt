package com.norrorex.kit.features.absent_professional

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * radius is taken as dp. Java's BackgroundShapeModifier reaches it under this JVM name, since the
 * Compose functions it needs carry mangled (value-class) JVM names that Java cannot call.
 */
@JvmName("roundedBackground")
fun Modifier.roundedBackground(radius: Float, color: Color): Modifier =
    background(color = color, shape = RoundedCornerShape(radius.dp))
