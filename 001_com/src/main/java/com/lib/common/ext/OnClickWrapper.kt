/*
 * Wraps a click lambda as a function object that passes each clicked view to it.
 */
package com.lib.common.ext

import android.view.View

/**
 * 点击事件包装器
 */
internal class OnClickWrapper(
    private val onClick: (View) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }
}
