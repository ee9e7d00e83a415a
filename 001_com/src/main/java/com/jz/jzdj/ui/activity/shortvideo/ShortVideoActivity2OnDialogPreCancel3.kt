/*
 * Handles this cancel case by passing the dialog straight to showRechargeSuspend.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun ShortVideoActivity2.onDialogPreCancel3(dialog: NewVipRechargeDialog) {
    showRechargeSuspend(dialog)
}
