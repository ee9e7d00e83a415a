/*
 * Configures the dialog asking whether to collect the collection. The positive button collects
 * through RetainDialog11 and the negative one finishes the page through RetainDialog12.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

internal class VideoCollectionDetailsActivityShowRetainDialog1(private val activity: VideoCollectionDetailsActivity, private val key: String) :
    Function1<CommonDialogConfig, Unit> {

    override fun invoke(it: CommonDialogConfig) {
        it.title = "是否收藏该剧单?"
        // Each button is a label paired with its click handler. Both handlers get the same key and
        // save it to ConfigPresenter before acting.
        it.positiveBtnInfo = "加入收藏" to VideoCollectionDetailsActivityShowRetainDialog11(activity, key)
        it.negativeBtnInfo = "下次再说" to VideoCollectionDetailsActivityShowRetainDialog12(activity, key)
        it.isShowNegBtn = true
        it.isShowPositiveBtn = true
        it.isCancel = false
        it.isCancelTouchOut = true
    }
}
