/*
 * Gives Java callers the rounded-background modifier, reordering the arguments to pass modifier,
 * corner radius and fill color to RoundedBackgroundKt.roundedBackground.
 */
package com.norrorex.kit.features.absent_professional;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class BackgroundShapeModifier {
    public static Modifier roundedBackground(final float cornerRadius, final Modifier modifier, final long fillColor) {
        return RoundedBackgroundKt.roundedBackground(modifier, cornerRadius, fillColor);
    }
}
