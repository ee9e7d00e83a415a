/*
 * Callback that only sets isUpdateBottomAd to true on the activity.
 */
package com.jz.jzdj.ui.activity.collection

internal class VideoCollectionDetailsActivityShowBottomAd13(private val activity: VideoCollectionDetailsActivity) : Function0<Unit> {

    override fun invoke() {
        activity.isUpdateBottomAd = true
    }
}
