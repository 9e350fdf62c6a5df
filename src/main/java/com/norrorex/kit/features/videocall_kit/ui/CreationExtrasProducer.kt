package com.norrorex.kit.features.videocall_kit.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] to a view model delegate, falling back to the activity's
 * defaults when no producer is given or it yields none.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
        /**
         * The producer runs first; activity defaults are fetched only when it is absent or returns
         * null.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
