/*
 * Drives a view's alpha from its enabled and pressed states. The view is held weakly, so every
 * method does nothing once the view has been collected. The pressed and disabled alphas start at
 * the constructor values, 0.5 by default, and theme attributes replace them when those read as
 * non-zero. Callers report state changes through applyEnabledState and onPressedChanged, and the
 * two setters change the flags those methods check.
 */
package ui.touch

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

/**
 * View交互反馈
 **/
class ViewAlphaController(
    target: View,
    pressedAlpha: Float = 0.5f,
    disabledAlpha: Float = 0.5f,
) {
    private var pressedAlpha: Float = pressedAlpha
    private var disabledAlpha: Float = disabledAlpha
    private var dimWhenDisabled: Boolean = true
    private var useClickableAlpha: Boolean = true

    private val normalAlpha = 1.0f

    // 使用弱引用持有目标View，避免内存泄漏
    private val targetRef: WeakReference<View> = WeakReference(target)

    init {
        // 用属性值覆盖默认值
        val pressed = target.context.getFloat(R.attr.ui_alpha_pressed)
        // A zero read keeps the constructor value, so the theme cannot set this alpha to fully
        // transparent.
        if (pressed != 0f) {
            this.pressedAlpha = pressed
        }

        val disabled = target.context.getFloat(R.attr.ui_alpha_disabled)
        if (disabled != 0f) {
            this.disabledAlpha = disabled
        }
    }

    /**
     * 根据当前view和isEnabled属性设置透明度
     */
    fun applyEnabledState(current: View, enabled: Boolean) {
        val target = targetRef.get() ?: return
        val finalAlpha = if (dimWhenDisabled) {
            if (enabled) normalAlpha else disabledAlpha
        } else {
            normalAlpha
        }
        // 只修改弱引用指向的View：如果当前View本身就是目标View，就不修改isEnabled；
        // 不是的话，就顺手同步enabled状态（如果当前状态不同的话）
        if (current !== target && target.isEnabled != enabled) {
            target.isEnabled = enabled
        }
        target.alpha = finalAlpha
    }

    /**
     * 处理按压状态变化（如按下、抬起时的透明度调整）
     */
    fun onPressedChanged(current: View, pressed: Boolean) {
        val target = targetRef.get() ?: return
        if (current.isEnabled) {
            // The pressed alpha applies only when the view is enabled, clickable and pressed and
            // useClickableAlpha is on; releasing the press returns the alpha to 1.0. A disabled
            // view with dimming off keeps its current alpha.
            target.alpha = if (useClickableAlpha && pressed && current.isClickable) {
                pressedAlpha
            } else {
                normalAlpha
            }
        } else if (dimWhenDisabled) {
            // 已禁用时强制使用disabledAlpha
            target.alpha = disabledAlpha
        }
    }

    /**
     * 设置禁用时是否需要弱化View（如透明度变化）
     */
    fun setDimWhenDisabled(dim: Boolean) {
        this.dimWhenDisabled = dim
        // 配置变更后，立即更新View状态
        targetRef.get()?.let {
            applyEnabledState(it, it.isEnabled)
        }
    }

    /**
     * 设置是否使用点击高亮（pressed状态）透明度
     */
    fun setUseClickableAlpha(useClickable: Boolean) {
        // Unlike setDimWhenDisabled, this does not refresh the view; the change shows on the next
        // pressed-state change.
        this.useClickableAlpha = useClickable
    }

}
