/*
 * Invoked with the closed dialog, it nulls the activity's dialog field first and then resumes the
 * player.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

// 对话框关闭回调：清空引用后恢复播放
class DialogDismissHandler(private val activity: ShortVideoActivity2) : Function1<DialogInterface, Unit> {
        override fun invoke(
                dialog: DialogInterface
        ) {
                activity.dialog = null
                activity.resumePlayer()
        }
}
