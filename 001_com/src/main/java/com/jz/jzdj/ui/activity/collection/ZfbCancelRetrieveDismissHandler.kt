/*
 * On dismissal, clears the activity's retrieve-dialog reference and its pending goods.
 */
package com.jz.jzdj.ui.activity.collection

import android.content.DialogInterface

internal class ZfbCancelRetrieveDismissHandler(
    private val activity: VideoCollectionDetailsActivity
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.zfbCancelRetrieveDialog = null
        activity.pendingGoods = null
    }
}
