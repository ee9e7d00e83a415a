/*
 * Shows the scoring dialog for the current theater when run as a suspend lambda, ignoring its
 * scope; the theater id, or 0 when no detail is loaded, goes into the dialog's arguments.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class CompletionScoreDialogLambda(
    private val activity: ShortVideoActivity2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val theaterId = activity.theaterDetail?.id ?: 0
        val dialog = ScoreSimpleDialogFragment()
        val args = Bundle().apply {
            putSerializable("key_threat_id", theaterId)
        }
        dialog.arguments = args
        dialog.show(activity.supportFragmentManager, "ScoreSimpleDialogFragment")
    }
}
