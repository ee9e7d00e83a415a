/*
 * Dismiss callback that clears the activity's retrieveDialog reference and ignores the
 * DialogInterface it is given.
 */
package com.jz.jzdj.ui.activity.collection

import android.content.DialogInterface

internal class VideoCollectionDetailsActivityShowRetrieveGoodsDialog2(private val activity: VideoCollectionDetailsActivity) :
    Function1<DialogInterface, Unit> {

    override fun invoke(dismiss: DialogInterface) {
        activity.retrieveDialog = null
    }
}
