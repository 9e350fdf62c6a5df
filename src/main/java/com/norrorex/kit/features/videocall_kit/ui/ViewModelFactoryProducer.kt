package com.norrorex.kit.features.videocall_kit.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory] to a view model delegate.
 */
internal class ViewModelFactoryProducer(
        private val activity: ComponentActivity
    ) : Function0<ViewModelProvider.Factory> {
        /**
         * Read on each call; ComponentActivity throws if it is not yet attached to its
         * Application.
         */
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }
