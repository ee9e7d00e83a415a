/*
 * Positive-button callback of the retain dialog: it saves a config entry, closes the dialog, marks
 * the collection as collected, then logs the click through RetainCollectClickReport.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.log.ActionLogger
/**
 * Handles the "add to collection" button of the retain dialog.
 */
class RetainCollectConfirm(
    private val collectId: String,
    private val activity: VideoCollectionDetailsActivity,
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        // Key and value are both collectId; this runs even when dialog is null.
        ConfigPresenter.saveConfig(collectId, collectId)
        dialog?.dismiss()
        activity.viewModel.updateCollectState(activity.collectionId, true)
        ActionLogger.reportClick(
            "theater_collection_feed-collect_collection_pop_add-click",
            PageSourceManager.getPageSourceOrDefault(""),
            RetainCollectClickReport(activity)
        )
    }
}
