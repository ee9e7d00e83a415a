/*
 * Positive-button handler of the retain dialog. It saves the key, dismisses the dialog, asks the
 * view model to collect the collection and logs the click.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.dialog.base.CommonDialog

internal class VideoCollectionDetailsActivityShowRetainDialog11(
    private val activity: VideoCollectionDetailsActivity,
    private val key: String
) : Function1<CommonDialog?, Unit> {

    override fun invoke(it: CommonDialog?) {
        // The key is stored as its own value. If the dialog is null, only the dismiss step is
        // skipped.
        ConfigPresenter.saveValue(key, key)
        it?.dismiss()
        // Collects it as the retain dialog does (the page closes after the success toast), then
        // logs the click.
        activity.viewModel.doCollection(activity.collectionId, true)
        // The click is reported under the current page source, which is empty when none is set,
        // with parameters from RetainDialog111.
        ActionLogger.reportAction(
            "theater_collection_feed-collect_collection_pop_add-click",
            PageSourceManager.getPageSourceOrDefault(""), ActionType.EVENT_TYPE_CLICK,
            VideoCollectionDetailsActivityShowRetainDialog111(activity)
        )
    }
}
