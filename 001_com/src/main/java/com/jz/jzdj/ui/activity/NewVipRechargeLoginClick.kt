/*
 * Click handler that opens the one-key login screen, passing the fixed argument 32.
 */
package com.jz.jzdj.ui.activity

import android.view.View

internal object NewVipRechargeLoginClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        LoginOneKeyActivity.openLogin(32)
    }
}
