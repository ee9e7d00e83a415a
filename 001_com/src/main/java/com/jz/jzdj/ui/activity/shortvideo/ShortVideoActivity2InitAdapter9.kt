/*
 * Stores the full-screen flag reported by the player on the activity, then calls
 * updatePlayViewVisibility with View.VISIBLE.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

class ShortVideoActivity2InitAdapter9(
    private val activity: ShortVideoActivity2
): Function1<Boolean, Unit> {
    override fun invoke(isFull: Boolean) {
        activity.isVideoFullScreen = isFull
        activity.updatePlayViewVisibility(View.VISIBLE)
    }
}
