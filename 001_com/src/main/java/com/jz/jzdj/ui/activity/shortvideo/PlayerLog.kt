package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.logExpiry

/** The player page's debug logs, handed on to the expiry log of app.shortvideo and the draw-ad log of player. */
object PlayerLog {
    @JvmStatic
    fun logSink(msg: String) = msg.logExpiry()

    @JvmStatic
    fun logFendeLin(msg: String?) = player.logFendeLin(msg)

    @JvmStatic
    fun setAppLogUserId(uid: String?) = app.shortvideo.setAppLogUserId(uid)
}

fun logSink(msg: String) = PlayerLog.logSink(msg)

fun formatTime(time: Long): String = app.shortvideo.formatTime(time)
