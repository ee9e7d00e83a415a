/*
 * Writes tracking messages at error level under one tag, only while LogSwitch.expiryUrl is on.
 */
package app.player

import android.util.Log
import com.jz.jzdj.app.LogSwitch

object AppTrackLog {
    fun logTrack(msg: String) {
        if (LogSwitch.expiryUrl) {
            Log.e("app_track_log", msg)
        }
    }
}
