package app.player

import android.util.Log
import com.jz.jzdj.app.LogSwitch

/**
 * Logs this string only when the expiry-url log switch is on.
 */
fun String.logTrack() {
    if (LogSwitch.isExpiryUrl()) {
        Log.e("app_track_log", this)
    }
}
