/*
 * Display text for a SpeedRate, taken from passString().
 */
package speed

import com.jz.jzdj.app.player.speed.data.SpeedRate

fun SpeedRate.asText(): String {
    return passString().toString()
}
