/*
 * Click listener that runs the action at most once per interval and drops clicks that arrive
 * sooner than intervalMillis after the last accepted one.
 */
package app.listener

import android.view.View

class ThrottledClickListener(
    val intervalMillis: Long,
    val action: (View) -> Unit
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Zero means no click has been accepted yet, so the first click always runs. With an
        // interval of 500 and a click accepted at 1000, a click at 1400 is dropped and one at 1500
        // runs.
        if (lastClickTime == 0L || now - lastClickTime >= intervalMillis) {
            lastClickTime = now
            action(v)
        }

    }
}
