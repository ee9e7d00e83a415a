/*
 * Supplies the host activity's ViewModelStore, so fragments share view model instances with their
 * activity.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException when called while the fragment is detached from its
        // activity.
        return fragment.requireActivity().viewModelStore
    }
}
