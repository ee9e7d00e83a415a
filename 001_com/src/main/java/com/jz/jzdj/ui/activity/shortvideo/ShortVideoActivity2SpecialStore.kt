/*
 * Returns the activity's own ViewModelStore on each call, so view models live in the activity's
 * scope.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ShortVideoActivity2SpecialStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
