/*
 * Pull-to-refresh header for SmartRefreshLayout that starts invisible, fades in as the pull
 * deepens and forwards pull progress to an optional DragListener. During finger drags, onMoving
 * reports the percent to the listener and scrubs the Lottie animation. On every move, drag or
 * rebound, it also sets alpha and translationY from the percent. onStateChanged resets the view on
 * None and hides the label while Refreshing, and in both cases it reports 0 to the listener with
 * the matching refreshing flag.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.common.ScreenUtils
import com.airbnb.lottie.LottieAnimationView
import com.jz.xydj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlin.math.min
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HomeFeedRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RefreshHeader {
    private val animationView: LottieAnimationView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_home_feed, this, true)
        animationView = findViewById(R.id.la_image)
        textView = findViewById(R.id.text)
        // Starts fully transparent. Only onMoving raises alpha, once the pull passes 30%.
        alpha = 0f
    }

    /**
     * The listener receives the pull percent with isRefreshing false while dragging. On None it
     * receives 0 with false, and on Refreshing it receives 0 with true.
     */
    interface DragListener {
        fun onDrag(dragH: Float, isRefreshing: Boolean)
    }

    var dragListener: DragListener? = null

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
            RefreshState.None -> {
                alpha = 0f
                textView.visibility = View.VISIBLE
                animationView.setProgress(0f)
                dragListener?.onDrag(0f, false)
            }
            RefreshState.Refreshing -> {
                // INVISIBLE keeps the label's space, so the animation does not shift while
                // loading.
                textView.visibility = View.INVISIBLE
                dragListener?.onDrag(0f, true)
            }
            else -> {

            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        return 200
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {
        // The listener and the animation frame react only to finger drags. The fade and offset
        // below run on every call, so the header also fades out as it rebounds.
        if (isDragging) {
            dragListener?.onDrag(percent, false)
            animationView.setProgress(percent)
        }
        // translationY stays at height minus 4dp until 50% pull, then moves down by up to 4dp.
        val dp4 = ScreenUtils.dpToPxInt(4)

        //低于30%时隐藏，30%~50%之间淡入，超过50%后再下移最多4dp
        when {
            percent < 0.3f -> {
                alpha = 0f
                translationY = (height - dp4).toFloat()
            }
            // The range is inclusive at both ends. For example, percent 0.4 gives alpha = 0.1 × 5
            // ≈ 0.5, and 0.5 gives about 1.
            percent in 0.3f..0.5f -> {
                alpha = (percent - 0.3f) * 5.0000005f
                translationY = (height - dp4).toFloat()
            }
            percent > 0.5f -> {
                alpha = 1f
                // Overdrag is clamped at 1, so the extra offset never exceeds 4dp. For example,
                // percent 0.75 gives progressPercent 0.5 and translation 2dp, so translationY =
                // height − 2dp.
                val progressPercent = (min(percent , 1.0f) - 0.5f) * 2
                val translation = (progressPercent * dp4)
                translationY = height - dp4 + translation
            }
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
