/*
 * Builds a score dialog for the current theater id and shows it with the activity's fragment
 * manager.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment

internal fun ShortVideoActivity2.showScoreDialog1() {
    // Uses 0 as the id when theaterDetail is null.
    val dlg = ScoreSimpleDialogFragment.create2(theaterDetail?.id ?: 0)
    dlg.show(supportFragmentManager, "ScoreSimpleDialogFragment")
}
