/*
 * Formats a speed rate as the plain string of its rate value.
 */
package app.speed.menu

import com.jz.jzdj.app.player.speed.data.SpeedRate

fun SpeedRate.toText(): String {
    return rate.toString()
}
