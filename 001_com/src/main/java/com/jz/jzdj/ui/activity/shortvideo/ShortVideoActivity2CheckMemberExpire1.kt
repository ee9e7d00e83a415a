/*
 * Callback that sets the VIP source to 5 and then shows the VIP dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class ShortVideoActivity2CheckMemberExpire1(
    private val shortVideoActivity2: ShortVideoActivity2
): () -> Unit {
    override fun invoke() {
        shortVideoActivity2.setVipSource(5)
        shortVideoActivity2.showVipDialog()
    }
}
