package reward

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers the activity that reward ads are shown from (held weakly, so a closed page is not
 * kept alive).
 */
object RewardTracker {
    private var activityRef: WeakReference<Activity>? = null

    val activity: Activity?
        get() = activityRef?.get()

    fun track(activity: Activity?) {
        activityRef = activity?.let { WeakReference(it) }
    }
}
