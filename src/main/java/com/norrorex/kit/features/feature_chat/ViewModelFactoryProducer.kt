/*
 * Hands out the activity's default ViewModel factory as a function object, reading it again on
 * each call.
 */
package com.norrorex.kit.features.feature_chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
