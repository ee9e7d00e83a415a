/*
 * Returns a lambda that yields the host activity's default ViewModel factory.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.Fragment

internal fun ActivityViewModelFactoryProducer(fragment: Fragment) =
    { fragment.requireActivity()
        .defaultViewModelProviderFactory }
