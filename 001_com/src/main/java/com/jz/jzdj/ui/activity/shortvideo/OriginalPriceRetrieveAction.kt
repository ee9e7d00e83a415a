/*
 * Callback that launches, in the activity's lifecycle scope, a coroutine retrieving the original
 * price for the held recharge dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch

class OriginalPriceRetrieveAction(private val activity: ShortVideoActivity2, private val dialog: NewVipRechargeDialog) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.retrieveOriginalPrice(dialog)
        }
    }
}
