/*
 * Opens the score dialog for the current episode, passing id 0 when no episode is current.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment

internal fun ShortVideoActivity2.showScoreDialog912() {
    ScoreSimpleDialogFragment.create2(currentEpisode?.id ?: 0).show(supportFragmentManager, "ScoreSimpleDialogFragment")
}
