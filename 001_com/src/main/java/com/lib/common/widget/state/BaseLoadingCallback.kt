/*
 * Loading-state page inflated from layout_loading; it overrides onReloadEvent to return true for
 * every context and view.
 */
package com.lib.common.widget.state

import android.content.Context
import android.view.View

import com.lib.common.R
import com.lib.common.loadsir.callback.Callback

class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
