/*
 * Data-binding adapters that map XML attributes onto view state: selection, enabled state,
 * visibility (instant or faded), tab styling, and outline clipping. Each adapter runs when its
 * bound value changes. Most ignore a null value and leave the view as it is.
 */
package com.jz.jzdj.ui.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jz.jzdj.ui.view.LottieStateView
import com.lib.common.ext.dpToPx
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lib.common.ext.setBoldTypeface
import kotlin.math.min

/**
 * 注册绑定适配器
 */
/**
 * 控制 View 的选中状态
 */
@BindingAdapter("viewSelected")
fun setViewSelectedInt(view: View, selected: Int) {
    // Only the value 1 selects the view; any other integer, including 0 or 2, clears the
    // selection.
    view.isSelected = selected == 1
}

/**
 * 控制 LottieStateView 的选中状态
 */
@BindingAdapter("lottieStateSelected")
fun setLottieStateSelected(lottieStateView: LottieStateView, selected: Int) {
    lottieStateView.isSelected = selected == 1
}

/**
 * 控制 LottieStateView 的可用状态
 */
@BindingAdapter("lottieStateEnable")
fun setLottieStateEnable(lottieStateView: LottieStateView, enable: Boolean) {
    lottieStateView.isEnabled = enable
}

/**
 * 控制 LottieStateView 的开关状态（2 打开，3 关闭）
 */
@BindingAdapter("switchLottieStateSelected")
fun setLottieSwitchState(lottieStateView: LottieStateView, state: Int) {
    // Only 2 and 3 act; any other state value leaves the view untouched.
    when(state){
        2 -> lottieStateView.playAnimation(true)
        3 -> lottieStateView.playAnimation(false)
    }
}

@BindingAdapter("selected")
fun setViewSelectedState(view: View,selected:Boolean){
    view.isSelected = selected
}

/**
 * 根据条件控制View的显示或隐藏
 */
@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean?) {
    // A null value skips the update, so the current visibility stays.
    visible?.let {
        visibility = if (it) View.VISIBLE else View.GONE
    }
}

/**
 * 根据条件控制View的显示或隐藏，支持透明度动画
 */
@BindingAdapter("visibleOrGoneWithAlpha")
fun View.setVisibleOrGoneWithAlpha(visible: Boolean?) {
    visible?.let { targetVisible ->
        // 如果当前就是目标状态，无需动画
        if ((isVisible && alpha == 1f && targetVisible) || (isGone && !targetVisible)) return
        
        val targetAlpha = if (targetVisible) 1f else 0f
        // The view must be visible during the fade so a fade-in can be seen; when fading out it
        // stays visible until the end action runs.
        visibility = View.VISIBLE
        
        animate()
            .alpha(targetAlpha)
            .setDuration(200) // 动画时长
            .withEndAction {
                // The final visibility is applied only after the 200 ms fade ends, so a hidden
                // view ends up GONE rather than transparent.
                visibility = if (targetVisible) View.VISIBLE else View.GONE
            }
            .start()
    }
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean?) {
    visible?.let {
        visibility = if (it) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * 选中状态的多属性绑定：字号、加粗、透明度及切换动画。
 */
@BindingAdapter(
    value = ["bindingSelected", "selectedTextSize", "unselectedTextSize", "selectedAlpha", "unselectedAlpha", "selectedTextToBold",  "bindingSelectedAnim", "bindingUnselectedAnim"],
    requireAll = false
)
fun View.bindTabSelection(
    bindingSelected: Boolean?,
    selectedTextSize: Float?,
    unselectedTextSize: Float?,
    selectedAlpha: Float?,
    unselectedAlpha: Float?,
    selectedTextToBold: Boolean?,
    bindingSelectedAnim: Animation?,
    bindingUnselectedAnim: Animation?
) {
    // When bindingSelected is null nothing else applies, even if the other attributes are set.
    bindingSelected?.let {
        isSelected = it
        if (this is TextView) {
            if (selectedTextSize != null && unselectedTextSize != null) {
                // Both sizes must be present; the one-argument TextView.setTextSize reads the
                // value as sp.
                setTextSize(if (bindingSelected) selectedTextSize else unselectedTextSize)
            }
            selectedTextToBold?.let {
                // With true, the text is bold while selected; with false, the rule flips and the
                // text is bold while unselected.
                setBoldTypeface(if (selectedTextToBold) bindingSelected else !bindingSelected)
            }
        }

        if (bindingSelected) {
            bindingSelectedAnim?.let { startAnimation(it) }
            selectedAlpha?.let { alpha = it }
        } else {
            bindingUnselectedAnim?.let{ startAnimation(it) }
            unselectedAlpha?.let { alpha = it }
        }
    }
}

/**
 * View圆角背景, 不用配合背景图使用, 只适配dp单位
 */
@BindingAdapter("clipRoundRectRadiusDP")
fun View.setClipRoundRectRadius(radius: Float?) {
    radius?.let {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // The radius is capped at half the height; if it converts to 60 px on a 40 px tall
                // view, it becomes 20 px and gives a pill shape.
                val radiusPx = min(it.dpToPx(), view.height / 2f)
                outline?.setRoundRect(0, 0, view.width, view.height, radiusPx)
            }
        }
        // Without this flag the outline only shapes shadows and does not clip the view's content.
        clipToOutline = true
    }
}

@BindingAdapter("clipOvalOutline")
fun View.setClipOvalOutline(clipOvalOutline: Boolean?) {
    // Any non-null value, including false, installs the oval clip.
    clipOvalOutline?.let {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setOval(0, 0, view.width, view.height)
            }
        }
        clipToOutline = true
    }
}
