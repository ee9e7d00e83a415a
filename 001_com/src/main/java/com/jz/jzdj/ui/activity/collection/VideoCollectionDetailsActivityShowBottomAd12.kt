/*
 * Callback that sets isPaused, changes bannerMax's visibility and then runs the activity's close
 * handler.
 */
package com.jz.jzdj.ui.activity.collection

import app.helper.CommonUtils

internal class VideoCollectionDetailsActivityShowBottomAd12(private val activity: VideoCollectionDetailsActivity) : Function0<Unit> {

    override fun invoke() {
        activity.isPaused = true
        CommonUtils.setViewVisibleOrInvisible(activity.binding.bannerMax,true)
        activity.onCloseClick()
    }
}
