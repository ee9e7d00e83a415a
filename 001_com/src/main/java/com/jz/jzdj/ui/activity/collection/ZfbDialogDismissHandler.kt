package com.jz.jzdj.ui.activity.collection

import android.content.DialogInterface

/**
 * Dismiss handler that clears the mRetrieveDialog reference
 * and the retrieve goods of the activity.
 */
class ZfbDialogDismissHandler(
    private val activity: VideoCollectionDetailsActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // Clears both on every dismiss, so no stale dialog or goods remain.
        activity.mRetrieveDialog = null
        activity.updateRetrieveGoods(null)
    }
}
