/*
 * Pairs a playback rate multiplier with the label shown for it, and is Parcelable so it can be
 * passed between Android components; the companion holds one shared 1.0 rate.
 */
package com.jz.jzdj.app.player.speed.data

import android.os.Parcelable

import gsonannotator.common.AutoJsonAdapter

import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class SpeedRate(
    val rate: Float,
    val title: String
): Parcelable {
    companion object {

        val DEFAULT_RATE = SpeedRate(rate = 1.0f, title = "1.0X")

        fun getDefaultRate(): SpeedRate {
            return DEFAULT_RATE
        }
    }
}
