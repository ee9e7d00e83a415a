/*
 * Implements a no-argument callback whose call changes no state.
 */
package com.jz.jzdj.ui.activity.collection

internal class VideoCollectionDetailsActivityShowRetrieveNormalDialog11(private val activity: VideoCollectionDetailsActivity) :
    Function0<Unit> {

    override fun invoke() {
        // Intentionally empty.
    }
}
