/*
 * Sets a view's alpha to show its pressed and disabled states, for a view that reports its press
 * and enabled changes to onPressedChanged and updateEnabledState. The two alpha values come from
 * the constructor unless the theme gives a non-zero value. Two flags turn each effect off.
 */
package com.lib.common.widget.alpha

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

class AlphaViewHelper(target: View, mPressedAlpha: Float = 0.5f, mDisabledAlpha: Float = 0.5f) {
    /**
     * Held weakly so the helper does not keep the view alive. Once the view is collected, the
     * update methods return without effect.
     */
    private var target: WeakReference<View>?
    private var pressedAlpha: Float
    private var disabledAlpha: Float
    private var changeAlphaWhenPress: Boolean = true
    private var changeAlphaWhenDisable: Boolean = true
    private val normalAlpha = 1.0f

    init {
        this.pressedAlpha = mPressedAlpha
        this.disabledAlpha = mDisabledAlpha
        this.target = WeakReference(target)

        // 主题中配置了非 0 的透明度时覆盖默认值
        AttrUtils.getAttrFloatValue(target.context, R.attr.ui_alpha_pressed).let {
            if (it != 0f) {
                pressedAlpha = it
            }
        }


        AttrUtils.getAttrFloatValue(target.context, R.attr.ui_alpha_disabled).let {
            if (it != 0f) {
                disabledAlpha = it
            }
        }
    }


    fun setChangeAlphaWhenPress(changeAlphaWhenPress: Boolean) {
        this.changeAlphaWhenPress = changeAlphaWhenPress
    }

    fun setChangeAlphaWhenDisable(changeAlphaWhenDisable: Boolean) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable
        target!!.get()?.let {
            // Applies the new setting at once, unlike setChangeAlphaWhenPress, which waits for the
            // next press change.
            updateEnabledState(it, it.isEnabled)
        }

    }

    fun updateEnabledState(current: View, enabled: Boolean) {
        val target = target!!.get() ?: return
        val alpha: Float = if (changeAlphaWhenDisable) {
            if (enabled) normalAlpha else disabledAlpha
        } else {
            normalAlpha
        }

        // When the reporting view is a different one, its enabled state is copied onto target.
        // With the defaults, enabled=false gives alpha 0.5.
        if (target != current && target.isEnabled != enabled) {
            target.isEnabled = enabled
        }

        target.alpha = alpha
    }

    
    fun onPressedChanged(current: View, pressed: Boolean) {
        val target = target!!.get() ?: return
        if (current.isEnabled) {
            target.alpha =
                if (changeAlphaWhenPress && pressed && current.isClickable) pressedAlpha else normalAlpha
        } else if (changeAlphaWhenDisable) {
            target.alpha = disabledAlpha
        }
    }
}
