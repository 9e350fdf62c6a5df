/*
 * Closes the open replace group, opens a new one under groupKey and reads that group's remembered
 * value.
 */
package com.norrorex.kit.features.absent_professional;

import androidx.compose.runtime.Composer;

public abstract class RememberedValueGetter {
    public static Object rememberValue(final Composer composer, final int groupKey) {
        // The caller must already have a replace group open, since this ends it before starting
        // the next.
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupKey);
        return composer.rememberedValue();
    }
}
