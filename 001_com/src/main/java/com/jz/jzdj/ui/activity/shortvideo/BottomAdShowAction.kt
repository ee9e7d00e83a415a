/*
 * Callback that sets the activity's bottom-ad refresh flag to true each time it is invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

/**
 * 开启底部广告刷新。
 */
private class BottomAdShowAction(
    private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        activity.bottomAdRefreshEnabled = true
    }
}
