/*
 * Holds a tab's show and open flags and its remaining seconds.
 */
package com.jz.jzdj.data.response

data class WelFareTabMarkBean(
    val show:Boolean,
    val open:Boolean,
    val remain_secs:Int)
