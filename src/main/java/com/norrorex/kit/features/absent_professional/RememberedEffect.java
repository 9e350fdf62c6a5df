/*
 * Stores a value in the current remembered slot and then queues block to run on the current node
 * with applyValue.
 */
package com.norrorex.kit.features.absent_professional;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberedEffect {
    public static void applyEffect(final Function2 block, final int rememberedValue, final Composer composer, final int applyValue) {
        // The remembered value is updated before the apply, so a later check for changes compares
        // against this new value.
        composer.updateRememberedValue(rememberedValue);
        composer.apply(applyValue, block);
    }
}
