/*
 * Supplies two light grey rounded-rectangle backgrounds for barrage input: 8dp corners for
 * multi-line and 18dp for single-line. Each is built on first access without synchronization, and
 * every caller gets that same Drawable instance.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.common.ScreenUtils

object BarrageInputHelper {
    val singleLineBackground by lazy(LazyThreadSafetyMode.NONE) { singleLineBackgroundOf() }
    val multiLineBackground by lazy(LazyThreadSafetyMode.NONE) { multiLineBackgroundOf() }

    private fun multiLineBackgroundOf(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = ScreenUtils.dpToPxFloat(8F)
        }
    }

    private fun singleLineBackgroundOf(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(0xFFF5F5F5.toInt())
            cornerRadius = ScreenUtils.dpToPxFloat(18F)
        }
    }
}
