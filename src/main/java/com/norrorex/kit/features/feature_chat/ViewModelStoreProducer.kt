/*
 * Returns the activity's ViewModelStore each time it is invoked, as a function object.
 */
package com.norrorex.kit.features.feature_chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
