/*
 * Load-more footer for SmartRefreshLayout that shows a Lottie animation while loading and swaps it
 * for a "no more data" view once the list is exhausted. While the user drags, the layout calls
 * onMoving, which scrubs the animation to the drag percent. onStartAnimator rewinds the animation
 * and plays it, and onFinish pauses it. setNoMoreData toggles between the animation and one of
 * three no-more-data views. Which of those three is used is fixed once in the constructor from the
 * isHistory and isBlack flags.
 */
package com.jz.jzdj.ui.srl

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.jz.xydj.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    isBlack: Boolean? = false,
    isHistory: Boolean? = false,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), RefreshFooter {

    private val animationView: LottieAnimationView
    private val noMoreDataView : View
    init {
        LayoutInflater.from(context).inflate(R.layout.main_loadmore_footer, this, true)
        animationView = findViewById(R.id.la_image)
        // isHistory takes priority over isBlack, and a null for either flag counts as false. The
        // chosen view starts GONE and appears only after setNoMoreData(true).
        noMoreDataView = if (isHistory  == true){
            findViewById<View>(R.id.no_more_data_history_footer).apply { visibility = View.GONE }
        }else{
            if (isBlack  == true){
                findViewById<View>(R.id.no_more_data_black_footer).apply { visibility = View.GONE }
            }else{
                findViewById<View>(R.id.no_more_data_footer).apply { visibility = View.GONE }
            }
        }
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

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            noMoreDataView.visibility = View.VISIBLE
            animationView.visibility = View.GONE
        } else {
            noMoreDataView.visibility = View.GONE
            animationView.visibility = View.VISIBLE
        }
        // Returning true tells the layout that this footer displays the no-more-data state itself.
        return true
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                // Rewinding here means the next drag scrubs from the first frame. Other states
                // leave the animation as it is, so a playing load animation keeps running.
                animationView.setProgress(0f)
            }
            else -> {

            }
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animationView.pauseAnimation()
        // The layout waits this many milliseconds, 200, before closing the footer.
        return 200
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extendHeight: Int) {
        if (isDragging) {
            // Only finger drags move the frame. Moves caused by the layout's own rebound are
            // ignored, so they cannot overwrite the looping playback.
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
