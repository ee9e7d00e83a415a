/*
 * Dismiss callback for the ZFB cancel-retrieve dialog. It clears the activity's references to that
 * dialog and to the VIP pay dialog; the dismissed dialog argument itself is not used.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

internal class ZfbDialogDismissed(
    private val activity: ShortVideoActivity2,
) : (DialogInterface) -> Unit {
    private fun onDialogDismissed(dialog: DialogInterface) {
        ShortVideoActivity2.setZfbRetrieveDialog(activity, null)
        activity.setVipPayDialog(null)
    }

    override fun invoke(dialog: DialogInterface) {
        onDialogDismissed(dialog)
    }
}
