/*
 * Supplies ViewModel creation extras from the given producer when one is set, and falls back to
 * the activity's default extras when it is null.
 */
package com.norrorex.kit.features.feature_chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
