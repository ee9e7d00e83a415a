/*
 * Negative-button callback of the retain dialog: stores collectId under itself via saveValue,
 * closes the dialog and finishes the activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.dialog.base.CommonDialog

class RetainDeferredAction(
    private val collectId: String,
    private val activity: VideoCollectionDetailsActivity,
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        ConfigPresenter.saveValue(collectId, collectId)
        dialog?.dismiss()
        activity.finish()
    }
}
