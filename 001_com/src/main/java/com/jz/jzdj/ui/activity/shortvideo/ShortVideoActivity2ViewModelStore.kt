/*
 * Returns the activity's ViewModel store when invoked, exposed as a no-argument function.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ShortVideoActivity2ViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
