package com.norrorex.kit.features.absent_professional;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {
    /**
     * Sets the measure policy through localComposer and the resolved composition locals through
     * localsComposer. It returns the composite-key-hash setter without applying it, so the caller
     * must do that.
     */
    public static Function2 ensureEditUI(final ComposeUiNode.Companion companion, final Composer localComposer, final MeasurePolicy measurePolicy, final Composer localsComposer, final CompositionLocalMap localMap) {
        final Composer composer = localsComposer;
        Updater.set_impl_2(localComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer, localMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
}
