/*
 * Opens the rating dialog for the current theater, passing its id under key_threat_id, or 0 when
 * no theater detail is loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment

/**
 * 完播弹出评分
 */
fun showScoreDialog(activity: ShortVideoActivity2) {
    val dialog = ScoreSimpleDialogFragment().apply {
        arguments = Bundle().apply {
            putSerializable("key_threat_id", activity.theaterDetail?.id ?: 0)
        }
    }
    dialog.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
}
