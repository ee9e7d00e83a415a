/*
 * On any error, replaces the view model's vipUnlockWithLaunch value with a
 * VipUnlockWithLaunchVipVM built from fixed constant arguments.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM

internal class VipUnlockWithLaunchErrorHandler(private val viewModel: ShortVideoViewModel) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.vipUnlockWithLaunch.value = VipUnlockWithLaunchVipVM("M", "", "", "", "", 0)
    }
}
