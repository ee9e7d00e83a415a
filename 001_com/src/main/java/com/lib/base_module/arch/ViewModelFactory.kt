/*
 * Supplies one lazily created NewInstanceFactory that every caller shares instead of building new
 * factories.
 */
package com.lib.base_module.arch

import androidx.lifecycle.ViewModelProvider

/**
 * 全局共用一个ViewModelFactory，防止new出太多ViewModelFactory对象
 */
private val viewModelFactory: ViewModelProvider.Factory by lazy { ViewModelProvider.NewInstanceFactory() }

fun viewModelFactory(): ViewModelProvider.Factory {
    return viewModelFactory
}
