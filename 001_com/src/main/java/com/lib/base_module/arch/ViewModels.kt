/*
 * Gives fragments a lazy ViewModel delegate that reads its store on first access, defaulting to
 * the fragment's own store, and always uses the shared factory.
 */
package com.lib.base_module.arch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore

//用来源自同一宿主的viewModel不用重复new ViewModelFactory，避免引用太多ViewModelFactory对象
inline fun <reified VM : ViewModel> Fragment.lazyViewModel(
    noinline storeProducer: () -> ViewModelStore = {
        viewModelStore
    }
): ViewModelLazy<VM> {
    // NewInstanceFactory builds VM through its no-argument constructor, so VM needs one.
    return androidx.lifecycle.ViewModelLazy(VM::class, storeProducer, { viewModelFactory() })
}
