/*
 * Negative-button handler: saves the key as the positive button does, dismisses the dialog if one
 * is given, and finishes the activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog

internal class VideoCollectionDetailsActivityShowRetainDialog12(
    private val activity: VideoCollectionDetailsActivity,
    private val key: String
) : Function1<CommonDialog?, Unit> {

    override fun invoke(it: CommonDialog?) {
        ConfigPresenter.saveValue(key, key)
        it?.dismiss()
        // finish runs even when the dialog is null.
        activity.finish()
    }
}
