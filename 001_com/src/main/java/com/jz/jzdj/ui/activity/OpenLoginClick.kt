/*
 * Click handler that opens the one-key login screen with fromPage 32.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal object OpenLoginClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        LoginOneKeyActivity.openLogin(fromPage = 32)
    }
}
