/*
 * Renders activity windows in greyscale when the remote "low_saturation_mode" flag is set. It does
 * this by giving the window's decor view a hardware layer drawn with a zero-saturation colour
 * filter. The applied state is tracked per window in a weak map, so closed windows are not kept
 * alive.
 */
package com.jz.jzdj.app.util

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.view.Window
import com.jz.remote.config.RemoteConfig
import app.common.logWarn
import java.util.WeakHashMap

object SaturationManager {
    /**
     * The flag is read once on first use, so a later change to the remote config has no effect for
     * the rest of the process. NONE means this lazy is not synchronised.
     */
    private val zeroSaturationMode by lazy(LazyThreadSafetyMode.NONE) { RemoteConfig.getValue("low_saturation_mode", false) }

    private val normalSaturationPaint by lazy { Paint() }

    private val zeroSaturationPaint by lazy {
        Paint().apply {
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            colorFilter = ColorMatrixColorFilter(colorMatrix)
        }
    }

    /**
     * Records only the most recent target across all windows and is used just in the log line.
     */
    private var zeroSaturationActive = false

    private val appliedSaturation = WeakHashMap<Window, Boolean>()
    fun turnOff(activity: Activity) {
        applySaturation(false, activity.window)
    }

    fun turnOn(activity: Activity) {
        applySaturation(true, activity.window)
    }


    fun applySaturation(target: Boolean, window: Window) {
        if (!zeroSaturationMode) return
        logWarn("turnOn: $zeroSaturationActive, target: $target", "---=-=")
        // State is kept per window, so a call returns early only when that window already has the
        // target state; a window not yet touched has full colour.
        if ((appliedSaturation[window] ?: false) == target) return
        appliedSaturation[window] = target
        zeroSaturationActive = target
        // The plain paint has no filter, so switching back restores full colour while the view
        // keeps its hardware layer.
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, if (target) zeroSaturationPaint else normalSaturationPaint)
    }
}
