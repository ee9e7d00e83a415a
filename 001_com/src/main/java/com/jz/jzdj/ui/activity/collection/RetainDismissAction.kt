/*
 * Handles the other choice of the retain dialog: it stores the key as RetainCollectDialogAction
 * does, dismisses the dialog if present and finishes the activity without collecting.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.functions.Function1

class RetainDismissAction(
    private val key: String,
    private val activity: VideoCollectionDetailsActivity
) : Function1<CommonDialog?, Unit> {
    override fun invoke(dialog: CommonDialog?) {
        ConfigPresenter.saveValue(key, key)
        dialog?.dismiss()
        activity.finish()
    }
}
