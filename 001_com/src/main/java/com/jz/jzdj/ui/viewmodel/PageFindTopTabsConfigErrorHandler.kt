/*
 * Retry callback for the top-tab config request, where one shared counter limits the attempts.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 请求失败时，count小于3则延迟1秒后重新请求
internal class PageFindTopTabsConfigErrorHandler(
    private val model: MainViewModel,
    private val count: Ref.IntRef,
) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        model.viewModelScope.launch {
            if (count.element >= 3) return@launch
            delay(1000)
            // The counter is incremented before the call, so an element of 2 retries with 3, and a
            // handler seeing 3 stops retrying.
            model.getPageFindTopTabsConfig(++count.element)
        }
    }
}
