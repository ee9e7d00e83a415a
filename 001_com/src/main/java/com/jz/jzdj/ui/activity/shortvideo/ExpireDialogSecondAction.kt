/*
 * Clears the activity's scrolling flag, then resumes playback.
 */
package com.jz.jzdj.ui.activity.shortvideo

class ExpireDialogSecondAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        activity.setScrolling(false)
        activity.continuePlay()
    }
}
