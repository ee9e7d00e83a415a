/*
 * Forwards each invocation straight to the wrapped callback, adding nothing.
 */
package com.jz.jzdj.ui.activity.redPacketRain

internal class RedPacketRainActivityOpenDialogRewardAd1_2(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
