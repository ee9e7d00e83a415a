/*
 * Handles the collect choice of a retain dialog: it stores the key, closes the dialog, asks the
 * view model to collect this collection and reports the click.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.functions.Function1

class RetainCollectDialogAction(
    private val key: String,
    private val activity: VideoCollectionDetailsActivity
) : Function1<CommonDialog?, Unit> {
    override fun invoke(dialog: CommonDialog?) {
        // Stores the key under itself; RetainDismissAction writes the same entry.
        ConfigPresenter.saveValue(key, key)
        // A null dialog only skips the dismiss; the collect and the report still run.
        dialog?.dismiss()
        activity.viewModel.doCollection(activity.collectionId, true)
        ActionLogger.reportClick(
            "theater_collection_feed-collect_collection_pop_add-click",
            PageSourceManager.getPageSourceOrDefault(""),
            RetainCollectReporter(activity)
        )
    }
}
