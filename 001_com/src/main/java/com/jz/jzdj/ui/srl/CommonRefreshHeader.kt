/*
 * Pull-to-refresh header for SmartRefreshLayout that pairs a Lottie animation with a status label.
 * onMoving scrubs the animation to the pull percent while the finger is down. onStateChanged
 * rewrites the label for each pull stage, and onStartAnimator plays the animation from frame zero
 * once refreshing starts. onFinish sets a finished label and pauses the animation.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jz.xydj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {

    private val animationView: LottieAnimationView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_main, this, true)
        animationView = findViewById(R.id.la_image)
        textView = findViewById(R.id.text)
    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {
        animationView.setProgress(0f)
        animationView.playAnimation()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // None and PullDownToRefresh share one branch, so a cancelled pull also resets the
            // label and rewinds the animation.
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                textView.text = "下拉刷新"
                animationView.setProgress(0f)
            }
            RefreshState.ReleaseToRefresh -> textView.text =
                "释放刷新"
            RefreshState.Refreshing -> textView.text =
                "加载中..."
            else -> {

            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        textView.text = "已刷新"
        animationView.pauseAnimation()
        // 200 is the delay in milliseconds the layout waits before collapsing the header, which
        // keeps the finished label visible briefly.
        return 200
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {
        if (isDragging) {
            // Rebound moves after release do not touch the frame, so they cannot disturb the
            // playing refresh animation.
            animationView.setProgress(percent)
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun getView(): View = this
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
