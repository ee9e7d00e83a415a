/*
 * Callback that marks the expiry dialog as closed and resumes the player.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class ShortVideoActivity2CheckMemberExpire2(
    private val activity: ShortVideoActivity2
): () -> Unit {
    override fun invoke() {
        activity.setExpireDialogShowing(false)
        activity.resumePlayer()
    }
}
