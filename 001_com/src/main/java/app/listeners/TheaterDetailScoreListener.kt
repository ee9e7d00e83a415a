package app.listeners

import com.jz.jzdj.ellatia.ScoreUseCase
import com.jz.jzdj.ui.activity.TheaterDetailActivity

/**
 * Disables the score view of [TheaterDetailActivity] while scoring runs.
 */
class TheaterDetailScoreListener(
    private val activity: TheaterDetailActivity
) : ScoreUseCase.Listener {

    override fun onFinish() {
        activity.binding.scoreView.isEnabled = true
    }

    override fun onStart() {
        // Stays disabled until onFinish, so no second scoring can start meanwhile.
        activity.binding.scoreView.isEnabled = false
    }
}
