/*
 * Shows one red packet image that falls by animating translationY and fades out by animating alpha
 * when tapped. Callers set the model with setRedPacketBean, then call down with the two callbacks
 * and click with a tap handler. Both animators are built lazily from the model on first use. The
 * fall calls onNormal when it starts and hides the view when it ends or is cancelled. The fade
 * calls onPress when it starts and cancels the fall when it ends.
 */
package com.jz.jzdj.ui.view.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainPacketVM
import com.lib.common.ext.clickThrottled

class RedPacketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs), Recyclable {

    // 红包
    private var redPacketBean: RedPacketRainPacketVM? = null

    // 动画回调
    private var onNormal: (() -> Unit)? = null
    private var onPress: (() -> Unit)? = null

    /**
     * by lazy caches its first result, so reading this before setRedPacketBean stores null for
     * good. A model set later is never read.
     */
    private val mDownAnimator by lazy {
        redPacketBean?.let {
            ObjectAnimator.ofFloat(this, "translationY", it.rotation, it.fallSpeed).apply {
                duration = it.fallDuration
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        onNormal?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        hide()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        hide()
                    }
                })
            }
        }
    }

    // 透明度动画
    private val mClickAnimator by lazy {
        redPacketBean?.let {
            ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
                duration = it.clickDuration
                interpolator = LinearInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        onPress?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // While the fall is running, cancelling it fires its cancel and end
                        // callbacks, so a tapped packet goes GONE only after the fade finishes.
                        mDownAnimator?.cancel()
                    }
                })
            }
        }
    }

    fun setRedPacketBean(redPacketBean: RedPacketRainPacketVM) {
        // 配置红包
        this.redPacketBean = redPacketBean
    }

    /**
     * onClick is called right after the fade is started, not when the fade ends.
     */
    fun click(onClick: () -> Unit) {
        this.clickThrottled {
            // 开始渐隐动画
            mClickAnimator?.start()
            // 通知监听
            onClick()
        }
    }

    /**
     * The callbacks are stored before start so the fall's start listener already sees them.
     */
    fun down(normal: () -> Unit, press: () -> Unit) {
        onNormal = normal
        onPress = press
        // 开始下落动画
        mDownAnimator?.start()
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Reading either property here builds its animator if it isn't built yet, and pause has no
     * effect on an animator that hasn't started.
     */
    fun pauseAnimations() {
        // 暂停下落动画
        mDownAnimator?.pause()
        // 暂停点击动画
        mClickAnimator?.pause()
    }

    fun resumeAnimations() {
        // 恢复下落动画
        mDownAnimator?.resume()
        // 恢复点击动画
        mClickAnimator?.resume()
    }

    /**
     * 显示红包，然后执行回调
     */
    fun show(onShow: () -> Unit) {
        visibility = View.VISIBLE
        onShow()
    }

    /**
     * Clears the image and the background so the view holds no drawable while it is not in use.
     */
    override fun recycle() {
        setImageResource(0)
        setBackgroundResource(0)
        setImageDrawable(null)
    }
}
