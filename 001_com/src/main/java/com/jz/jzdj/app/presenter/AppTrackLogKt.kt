/*
 * Logs the receiver at error level under the app_track_log tag, only while LogSwitch.expiryUrl is
 * set.
 */
package com.jz.jzdj.app.presenter

import android.util.Log
import com.jz.jzdj.app.LogSwitch

fun String.logAppTrack(){
    if (LogSwitch.expiryUrl) {
        Log.e("app_track_log", this)
    }
}
