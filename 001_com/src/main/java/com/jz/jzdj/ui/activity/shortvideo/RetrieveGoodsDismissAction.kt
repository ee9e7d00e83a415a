/*
 * Dismiss callback that clears the activity's payLoadingDialog field; it does not use the dialog
 * argument.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

internal class RetrieveGoodsDismissAction(
    private val activity: ShortVideoActivity2,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.payLoadingDialog = null
    }
}
