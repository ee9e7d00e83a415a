/*
 * Yields the activity's own view model store when invoked, scoping view models to that activity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShortVideoActivity2SpecialViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
