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
import tc.d_2
import tc.e_2
import tc.f_2
import uc.b_2

class CommonRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), d_2 {

    private val animationView: LottieAnimationView
    private val textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header_main, this, true)
        animationView = findViewById(R.id.la_image)
        textView = findViewById(R.id.text)
    }

    @SuppressLint("RestrictedApi")
    override fun b(
        refreshLayout: f_2,
        height: Int,
        maxDragHeight: Int
    ) {
        animationView.setProgress(0f)
        animationView.t()
    }

    override fun e(
        refreshLayout: f_2,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Each listed state sets its own text. States under else keep whatever text was last set.
        when (newState) {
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

    override fun getSpinnerStyle(): b_2 = b_2.d

    /**
     * The finished text and the 200 return value are the same for success and failure.
     */
    override fun h(refreshLayout: f_2, success: Boolean): Int {
        textView.text = "已刷新"
        animationView.s()
        return 200
    }

    /**
     * Progress tracks percent only while dragging, so release does not move the animation.
     */
    override fun q(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {
        if (isDragging) {
            animationView.setProgress(percent)
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun g(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}
    override fun getView(): View = this
    override fun i(percent: Float, offset: Int, height: Int) {}
    override fun j(): Boolean = false
    override fun o(kernel: e_2, height: Int, maxDragHeight: Int) {}
}
