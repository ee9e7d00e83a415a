/*
 * Retry callback that asks the activity to refresh its bottom ad.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class BottomAdRetryAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        activity.updateBottomAd(true)
    }
}
