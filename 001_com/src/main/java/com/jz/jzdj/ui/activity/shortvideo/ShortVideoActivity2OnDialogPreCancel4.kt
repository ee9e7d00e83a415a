/*
 * Forwards this cancel case unchanged to showRechargeSuspend, with no other checks.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun ShortVideoActivity2.onDialogPreCancel4(dialog: NewVipRechargeDialog) {
    showRechargeSuspend(dialog)
}
