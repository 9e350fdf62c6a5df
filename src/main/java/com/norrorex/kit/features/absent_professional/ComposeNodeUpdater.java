/*
 * Applies a layout node's measure policy and composition locals the way Updater.set does, then
 * returns the composite-key-hash setter for the caller to apply.
 */
package com.norrorex.kit.features.absent_professional;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {
    /**
     * The two composers may be the same instance; each value is written to the slot table and
     * applied to the node only during insertion or when it differs from the remembered value.
     */
    public static Function2 ensureEditUI(final ComposeUiNode.Companion companion, final Composer localComposer, final MeasurePolicy measurePolicy, final Composer localsComposer, final CompositionLocalMap localMap) {
        // Updater.set (JVM name set-impl, not callable from Java): apply only when inserting or changed.
        if (localComposer.getInserting() || !java.util.Objects.equals(localComposer.rememberedValue(), measurePolicy)) { localComposer.updateRememberedValue(measurePolicy); localComposer.apply(measurePolicy, companion.getSetMeasurePolicy()); }
        if (localsComposer.getInserting() || !java.util.Objects.equals(localsComposer.rememberedValue(), localMap)) { localsComposer.updateRememberedValue(localMap); localsComposer.apply(localMap, companion.getSetResolvedCompositionLocals()); }
        // The returned setter is not applied here; the caller must apply it with the key hash.
        return companion.getSetCompositeKeyHash();
    }
}
