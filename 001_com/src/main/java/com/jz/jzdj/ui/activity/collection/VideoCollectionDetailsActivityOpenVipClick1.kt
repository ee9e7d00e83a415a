/*
 * Callback that ignores its Activity argument and asks the activity's view model to load VIP
 * goods.
 */
package com.jz.jzdj.ui.activity.collection

import android.app.Activity

internal class VideoCollectionDetailsActivityOpenVipClick1(private val activity: VideoCollectionDetailsActivity) : Function1<Activity, Unit> {

    override fun invoke(nu: Activity) {
        activity.viewModel.loadVipGoods()
    }
}
