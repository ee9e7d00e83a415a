/*
 * Fetches the ad coin amount for adType from the view model and shows a centered reward toast.
 */
package com.jz.jzdj.ui.activity

import android.view.Gravity
import com.lib.common.util.Toaster

internal suspend fun MainActivity.showSignInRewardToast(adType: Int,coinVal: Int) {
    val adCoin = viewModel.signInCoinDouble(adType).getOrNull()
    // If the fetch fails, getOrNull yields null and no toast is shown.
    if (adCoin!=null){
        Toaster.showCustomView(gravity = Gravity.CENTER, customViewBuild = AdCompleteToastView(coinVal,adCoin))
    }
}
