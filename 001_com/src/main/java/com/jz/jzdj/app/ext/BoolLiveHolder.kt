/*
 * Singleton holding one app-wide UnPeekLiveData Boolean flag that any component can share.
 */
package com.jz.jzdj.app.ext

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object BoolLiveHolder {
    val flag = UnPeekLiveData<Boolean>()
}
