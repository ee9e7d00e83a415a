/*
 * Returns the activity's default ViewModel factory as a function object, read again on each
 * invoke.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ShortVideoActivity2SpecialFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
