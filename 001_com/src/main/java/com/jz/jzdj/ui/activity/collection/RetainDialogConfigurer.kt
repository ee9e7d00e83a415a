/*
 * Sets up the retain dialog so that "add" runs RetainCollectConfirm and "later" runs
 * RetainDeferredAction, both sharing one collectId and activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

/**
 * Builds the dialog asking whether to add the collection before leaving.
 */
class RetainDialogConfigurer(
    private val collectId: String,
    private val activity: VideoCollectionDetailsActivity,
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("是否收藏该剧单?")
        config.setPositiveButton("加入收藏" to RetainCollectConfirm(collectId, activity))
        config.setNegativeButton("下次再说" to RetainDeferredAction(collectId, activity))
        // Back, the close icon and outside taps are switched off, which leaves the two buttons as
        // the exits.
        config.setCancelable(false)
        config.setShowClose(false)
        config.setCanceledOnTouchOutside(false)
        config.setHighlightPositive(true)
    }
}
