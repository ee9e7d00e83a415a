/*
 * Maps layout attributes onto View and LottieStateView state: selection flags, outline clipping,
 * selected and unselected text styling, and visibility. Each adapter writes straight to the view
 * when binding runs. Adapters that take a nullable value return without touching the view when it
 * is null, so the previous state stays. Int-valued selection attributes react only to specific
 * codes. visibleOrGoneWithAlpha fades first and settles the final visibility afterwards through
 * applyVisibilityAfterAnimation.
 */
package adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lib.common.ext.dpToPxFloat
import com.lib.common.ext.setBoldTypeface
import com.jz.jzdj.ui.view.LottieStateView

object ViewBindingAdapters {

    /**
     * 控制 [LottieStateView] 的启用（点击）状态
     */
    @JvmStatic
    @BindingAdapter("lottieStateEnable")
    fun setLottieEnabled(view: LottieStateView, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * 控制 [LottieStateView] 的选择状态
     */
    @JvmStatic
    @BindingAdapter("lottieStateSelected")
    fun setLottieSelected(view: LottieStateView, selected: Int) {
        // Only 1 counts as selected; 0, 2 or any other code clears the selection.
        view.isSelected = selected == 1
    }

    /**
     * 控制 [View] 的选择状态
     */
    @JvmStatic
    @BindingAdapter(value = ["selected"])
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /**
     * 裁剪圆角矩形的逻辑
     */
    @JvmStatic
    @BindingAdapter("clipRoundRectRadiusDP")
    fun setClipRoundRectRadius(view: View, radius: Float?) {
        if (radius == null) {
            return
        }
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // The dp radius is converted by dpToPxFloat and capped at half the current height.
                // For example, a 40 px tall view never gets more than 20 px, which gives it fully
                // rounded ends.
                val realRadius = radius.dpToPxFloat().coerceAtMost(view.height / 2f)
                outline?.setRoundRect(0, 0, view.width, view.height, realRadius)
            }
        }
        // Without clipToOutline the outline does not clip the content. The provider reads the
        // view's size whenever the outline is requested, so the shape follows later size changes.
        view.clipToOutline = true
    }

    /**
     * 裁剪圆形的逻辑
     */
    @JvmStatic
    @BindingAdapter(value = ["clipOvalOutline"])
    fun setClipOval(view: View, clipOval: Boolean?) {
        if (clipOval == null) {
            return
        }
        // The oval spans the full current width and height, so a square view clips to a circle and
        // a wider one to an ellipse.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setOval(0, 0, view.width, view.height)
            }
        }
        view.clipToOutline = true
    }

    /**
     * 绑定选中与未选中的状态,根据状态设置字体大小、加粗、透明度和动画
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "bindingSelected",
            "selectedTextSize",
            "unselectedTextSize",
            "selectedAlpha",
            "unselectedAlpha",
            "selectedTextToBold",
            "bindingSelectedAnim",
            "bindingUnselectedAnim",
        ],
        requireAll = false
    )
    fun bindSelectedState(
        view: View,
        selected: Boolean?,
        selectedTextSize: Float?,
        unselectedTextSize: Float?,
        selectedAlpha: Float?,
        unselectedAlpha: Float?,
        selectedTextToBold: Boolean?,
        selectedAnim: Animation?,
        unselectedAnim: Animation?
    ) {
        // A null selected skips the whole adapter, so the size, bold, alpha and animation
        // attributes change nothing on their own.
        if (selected == null) {
            return
        }
        /**
         * 设置选中状态
         */
        view.isSelected = selected


        // Text size and bold apply only to TextView and its subclasses; selection, animation and
        // alpha apply to any view.
        if (view is TextView) {
            /**
             * 设置字体大小
             */
            if (selectedTextSize != null && unselectedTextSize != null) {
                // Both sizes must be bound; with only one bound, the current size is kept. The
                // textSize setter takes scaled pixels (sp).
                val size = if (selected) selectedTextSize else unselectedTextSize
                view.textSize = size
            }

            /**
             * 设置字体加粗 (isSelected 和 isBold 一致时加粗)
             */
            selectedTextToBold?.let { isBold ->
                // 相同状态都返回 true，加粗
                val shouldBold = !(selected xor isBold)
                // Traced: selected true with isBold true gives bold, and false with false also
                // gives bold. Mixed values give regular, so selectedTextToBold=false makes the
                // unselected state bold.
                view.setBoldTypeface(shouldBold)
            }
        }

        /**
         * 选择状态与未选择状态
         */
        if (selected) {
            /**
             * 设置选中后的动画效果
             */
            selectedAnim?.let { view.startAnimation(it) }

            /**
             * 设置透明度
             */
            selectedAlpha?.let { view.alpha = it }
        } else {
            // Each branch applies only what is bound for its own state. If selectedAlpha 0.5 was
            // applied and unselectedAlpha is unbound, the view stays at 0.5 after unselecting.
            unselectedAnim?.let { view.startAnimation(it) }
            unselectedAlpha?.let { view.alpha = it }
        }
    }

    /**
     * 控制 [LottieStateView] 的播放状态
     * @param selected 选中值（2：playAnimation(true)，3：playAnimation(false)，其余不处理）
     */
    @JvmStatic
    @BindingAdapter("switchLottieStateSelected")
    fun setSwitchLottieSelected(view: LottieStateView, selected: Int) {
        when (selected) {
            2 -> {
                view.playAnimation(true)
            }

            3 -> {
                view.playAnimation(false)
            }
        }

    }

    /**
     * 控制 [View] 的选择状态
     */
    @JvmStatic
    @BindingAdapter("viewSelected")
    fun setViewSelected(view: View, selected: Int) {
        // Same rule as lottieStateSelected: only 1 selects, and any other value deselects.
        view.isSelected = selected == 1
    }

    /**
     * [View] 显示或隐藏
     */
    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun setVisibleOrGone(view: View, visible: Boolean?) {
        visible?.let {
            // GONE takes the view out of layout entirely, unlike the INVISIBLE used by
            // visibleOrInvisible.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * [View] 显示或隐藏
     */
    @JvmStatic
    @BindingAdapter("visibleOrGoneWithAlpha")
    fun setVisibleOrGoneWithAlpha(view: View, visible: Boolean?) {
        if (visible == null) return

        // 1. 边界场景：已完全显示(alpha=1 + VISIBLE) + 要显示 → 直接返回
        if (view.isVisible && view.alpha == 1f && visible) {
            // A VISIBLE view at alpha 1 asked to show returns here. A view still mid-fade, VISIBLE
            // with alpha between 0 and 1, is not skipped and fades back to 1.
            return
        }

        // 2. 边界场景：已完全隐藏(GONE) + 要隐藏 → 直接返回
        if (view.isGone && !visible) {
            // A GONE view asked to hide returns here. An INVISIBLE one is made VISIBLE, fades to 0
            // and then becomes GONE. Hiding leaves alpha at 0, so the next show fades from 0 to 1
            // over 200 ms.
            return
        }

        // 3. 目标透明度：显示=1f，隐藏=0f
        val targetAlpha = if (visible) 1f else 0f

        // 4. 启动动画前，确保控件是显示状态
        view.visibility = View.VISIBLE

        // 5. 透明度过渡动画（200ms）
        view.animate()
            .alpha(targetAlpha)
            .setDuration(200L)
            .withEndAction {
                // 6. 动画执行完成后，更新到最终可见性状态
                applyVisibilityAfterAnimation(view, visible)
            }.start()
    }

    /**
     * Runs only when a fade ends normally, because ViewPropertyAnimator drops withEndAction on
     * cancel. When a newer fade replaces a running one, only the newest call sets the final
     * visibility.
     */
    @JvmStatic
    private fun applyVisibilityAfterAnimation(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * [View] 显示或隐藏,但是保留空间
     */
    @JvmStatic
    @BindingAdapter("visibleOrInvisible")
    fun setVisibleOrInvisible(view: View, visible: Boolean?) {
        visible?.let {
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }
}
