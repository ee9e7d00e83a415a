/*
 * Returns a lambda that yields the host activity's ViewModel store.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.Fragment

internal fun ActivityViewModelStoreProducer(fragment: Fragment) = { fragment.requireActivity().viewModelStore }
