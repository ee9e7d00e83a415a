package player

import android.view.View

/** What the play page's locked episode reports to the page: its VIP button, its end, its ad button. */
interface PlayerCallback {
    fun onLockedClick(view: View)

    fun onComplete()

    fun onAdClick(view: View)
}
