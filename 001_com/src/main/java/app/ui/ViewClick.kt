/*
 * Click listener that drops clicks arriving within interval ms of the last accepted click.
 */
package app.ui

import android.os.SystemClock
import android.view.View

fun View.setThrottledClickListener(
    interval: Long = 500,
    action: (View) -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        // Kept per listener, so each view throttles on its own; 0 means no click has been accepted
        // yet.
        private var lastClickTime = 0L
        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
                lastClickTime = currentTime
                action(v)
            }
        }
    })
}
