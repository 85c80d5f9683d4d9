/*
 * Wraps a ComponentActivity as a no-argument function that returns its default ViewModel factory
 * on each call.
 */
package com.teltator.ui.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
