/*
 * Player view helper whose engine attach and reset hooks do nothing; hideView sets a view to GONE
 * and ignores null.
 */
package app.player

import android.view.View
import android.view.ViewGroup
import com.ss.ttvideoengine.TTVideoEngineInterface

object PlayerViewHelper {
    // No-op
    fun attachEngine(engine: TTVideoEngineInterface) {
    }

    // No-op
    fun reset() {
    }

    fun hideView(view: ViewGroup?) {
        view?.visibility = View.GONE
    }
}
