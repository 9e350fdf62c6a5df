package com.norrorex.kit.features.videocall_kit.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore] to a view model delegate.
 */
internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
        /**
         * Throws if called before the activity is attached to its Application.
         */
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
