/*
 * Shows a full-screen overlay that loops the scroll-guide Lottie animation centered in a vertical
 * layout. init builds the layout once, show attaches the overlay and starts playback, and dismiss
 * detaches it and cancels playback.
 */
package com.jz.jzdj.app.player.scroll

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jz.xydj.R
import com.lib.common.ext.dp

class ScrollUpAndDownGuideView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    private val lottieView = LottieAnimationView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        configureLottie(lottieView)
        setBackgroundColor(Color.parseColor("#99000000"))
    }


    /**
     * MATCH_PARENT on both axes makes the backdrop cover everything in the parent.
     */
    fun show(parent: ViewGroup) {
        parent.addView(
            this,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        startAnimation()
    }

    fun stopAnimation() {
        lottieView.cancelAnimation()
    }

    /**
     * With no ViewGroup parent the removal is skipped, but the animation is still cancelled.
     */
    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        stopAnimation()
    }

    /**
     * Runs from init, and the INFINITE repeat count keeps the animation looping until
     * stopAnimation or dismiss.
     */
    fun configureLottie(lottie: LottieAnimationView) {
        addView(
            lottie,
            LayoutParams(
                144.dp,
                211.dp
            )
        )
        lottie.setAnimation(R.raw.scroll_guide)
        lottie.repeatCount = LottieDrawable.INFINITE
    }

    fun startAnimation() {
        lottieView.playAnimation()
    }
}
