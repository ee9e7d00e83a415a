/*
 * Formats a rate with Float's default text, so 1.5 gives "1.5" and 2 gives "2.0".
 */
package com.jz.jzdj.app.player.speed

import com.jz.jzdj.app.player.speed.data.SpeedRate

fun SpeedRate.toRateText(): String {
    return "$rate"
}
