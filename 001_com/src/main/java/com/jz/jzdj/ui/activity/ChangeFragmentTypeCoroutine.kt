/*
 * Asks the main activity to switch to the fragment type carried by an event, skips a null type,
 * and prints any exception instead of rethrowing it.
 */
package com.jz.jzdj.ui.activity

import app.event.ChangeFragmentTypeEvent

internal class ChangeFragmentTypeCoroutine(
    val event: ChangeFragmentTypeEvent,
    val activity: MainActivity
) {
    fun run() {
        try {
            val type = event.fragmentType()
            if(type != null) {
                activity.changeFragmentType(type, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
