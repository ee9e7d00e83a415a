/*
 * Fetches the server star score for a theater and the local watch time, then shows a score dialog
 * built from both. Listener onStart fires before the coroutine and onFinish after it, so callers
 * can show and hide progress around the whole flow.
 */
package com.jz.jzdj.ellatia

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.ScoreEntity
import com.jz.jzdj.ui.dialog.TheaterInfo
import kotlinx.coroutines.launch

class ScoreUseCase(val activity: FragmentActivity) {
    interface ScoreListener {
        fun onStart()
        fun onFinish()
    }

    fun showScore(info: TheaterInfo, listener: ScoreListener) {
        listener.onStart()
        activity.lifecycleScope.launch {
            try {
                val star = TheaterRepository.score(info.theaterId).await().score
                // Watch time is divided by 60 and truncated, e.g. 150 gives 2.
                val time = (VideoWatchPresent.getWatchTime(info.theaterId) / 60f).toInt()
                val entity = ScoreEntity(TheaterInfo(info.theaterId, info.score, info.num), star, time)
                ScoreDialogFragment.newInstance(entity).show(activity.supportFragmentManager, "ScoreDialogFragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached on both the success path and the caught-failure path.
            listener.onFinish()
        }
    }
}
