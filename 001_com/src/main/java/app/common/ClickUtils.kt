package app.common

import android.os.SystemClock
import android.view.View

/** Click listener that ignores clicks arriving within [duration] ms of the previous one. */
fun View.setOnSingleClickListener(duration: Long = 500, action: (View) -> Unit) =
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            // Zero means no click yet, so the first click always passes; elapsedRealtime is
            // unaffected by wall-clock changes.
            if (lastClickTime != 0L && currentTime - lastClickTime < duration) return
            lastClickTime = currentTime
            action(v)
        }
    })
