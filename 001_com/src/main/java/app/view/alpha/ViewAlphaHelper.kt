/*
 * Sets a target view's alpha from its enabled and pressed state: 1 normally, pressedAlpha while
 * pressed and clickable, and disabledAlpha when disabled. Non-zero theme attributes replace the
 * constructor values. The target is held weakly, so every method does nothing once it has been
 * collected. A different view (current) can drive the state, and applyState also copies the
 * enabled flag onto the target.
 */
package app.view.alpha

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

class ViewAlphaHelper(
    target: View,
    private var pressedAlpha: Float = 0.5f,
    private var disabledAlpha: Float = 0.5f
) {
    private var pressAlphaEnabled = true
    private var disabledAlphaEnabled = true
    private val defaultAlpha = 1f
    private var targetRef = WeakReference(target)

    init {
        val themePressed = ThemeAttrs.resolveFloat(target.context, R.attr.ui_alpha_pressed)
        // A theme value of 0 counts as unset, so alpha 0 cannot be chosen through the theme.
        if (themePressed != 0f) pressedAlpha = themePressed
        val themeDisabled = ThemeAttrs.resolveFloat(target.context, R.attr.ui_alpha_disabled)
        if (themeDisabled != 0f) disabledAlpha = themeDisabled
    }

    fun applyState(current: View, isEnabled: Boolean) {
        val view = targetRef.get() ?: return
        val targetAlpha = if (disabledAlphaEnabled) {
            if (isEnabled) defaultAlpha else disabledAlpha
        } else {
            defaultAlpha
        }
        if (current !== view) {
            if (view.isEnabled != isEnabled) {
                view.isEnabled = isEnabled
            }
        }
        view.alpha = targetAlpha

    }

    fun applyPressState(current: View, isPressed: Boolean) {
        val view = targetRef.get() ?: return
        if (current.isEnabled) {
            view.alpha = if (pressAlphaEnabled) {
                if (isPressed && current.isClickable) pressedAlpha else defaultAlpha
            } else {
                defaultAlpha
            }
        } else if (disabledAlphaEnabled) {
            view.alpha = disabledAlpha
        }
    }

    fun setDisabledAlphaEnabled(disabledAlphaEnabled: Boolean) {
        this.disabledAlphaEnabled = disabledAlphaEnabled
        val view = targetRef.get()
        view?.let {
            // Reapplies right away using the target's own enabled state. Changing press alpha
            // waits for the next press event instead.
            applyState(view, it.isEnabled)
        }
    }

    fun setPressAlphaEnabled(pressAlphaEnabled: Boolean) {
        this.pressAlphaEnabled = pressAlphaEnabled
    }

}
