/*
 * Logs float-gold job messages at error level while LogSwitch.floatWelfareWatchJobLog is on; a
 * null message logs as empty text.
 */
package app.player

import android.util.Log
import com.jz.jzdj.app.LogSwitch

object FloatGoldLogger {
    fun log(msg: String?){
        if (LogSwitch.floatWelfareWatchJobLog) {
            Log.e("FloatGoldJobPresent",msg.orEmpty())
        }
    }
}
