/*
 * Error-state page for the loading-state callbacks, inflated from layout_error.
 */
package com.lib.common.widget.state

import com.lib.common.R
import com.lib.common.loadsir.callback.Callback

class BaseErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
