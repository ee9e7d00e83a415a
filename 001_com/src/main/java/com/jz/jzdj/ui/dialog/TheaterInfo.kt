/*
 * Holds a theater id, its score as text, and a count; serializable.
 */
package com.jz.jzdj.ui.dialog

import java.io.Serializable

data class TheaterInfo(
    val theaterId: Int,
    val score:String,
    val num: Int
) : Serializable
