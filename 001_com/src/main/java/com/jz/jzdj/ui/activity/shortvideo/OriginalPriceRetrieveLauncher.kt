/*
 * When invoked, launches a coroutine in the activity's lifecycle scope that shows the given
 * recharge dialog through the suspending call, so it stops with that scope.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch

internal class OriginalPriceRetrieveLauncher(private val activity: ShortVideoActivity2, private val dialog: NewVipRechargeDialog) : Function0<Unit> {
    override fun invoke() {
        activity.lifecycleScope.launch { activity.showRechargeSuspend(dialog) }
    }
}
