/*
 * Callback that only sets the short-video screen's isUpdating flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

class BottomAdUpdatingAction(
    private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        activity.isUpdating = true
    }
}
