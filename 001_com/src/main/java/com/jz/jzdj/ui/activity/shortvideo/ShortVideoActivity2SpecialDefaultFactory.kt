/*
 * Returns the activity's default view model factory whenever a factory provider function is
 * invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ShortVideoActivity2SpecialDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
