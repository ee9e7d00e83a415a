/*
 * Shows a static image that can play a Lottie animation to switch between selected and unselected.
 * Normally the ImageView is visible and the animation view is hidden. playAnimation hides the
 * image, plays one of the two clips set with setRawRes, and when it ends applies the new selected
 * state to the image and tells the listener. setRawRes should be called before playAnimation.
 */
package com.jz.jzdj.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class LottieStateView : FrameLayout {
    private var onSelectChangedListener: OnSelectChangedListener? = null

    /**
     * first is played when selecting, second when deselecting; if never set, 0 is passed to
     * setAnimation.
     */
    private var rawRes: Pair<Int, Int>? = null
    private val imageView: ImageView
    private val animationView: LottieAnimationView

    /**
     * Both children get the same attrs, so XML attributes apply to each of them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        imageView = ImageView(context, attrs)
        imageView.setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(imageView)
        animationView = LottieAnimationView(context, attrs)
        animationView.setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(animationView)
        imageView.setVisibility(View.VISIBLE)
        animationView.setVisibility(View.INVISIBLE)
    }

    fun setImageResource(res: Int) {
        imageView.setImageResource(res)
    }

    fun setRawRes(rawRes: Pair<Int, Int>) {
        this.rawRes = rawRes
    }

    /**
     * Shows the image again and hides the animation, and passes the state to the image. super is
     * not called.
     */
    override fun setSelected(selected: Boolean) {
        imageView.visibility = View.VISIBLE
        animationView.visibility = View.INVISIBLE
        imageView.setSelected(selected)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        imageView.setEnabled(enabled)
    }

    /**
     * Only the image gets click listeners, so clicks are not delivered there while it is GONE
     * during an animation.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        imageView.setOnClickListener(l)
    }

    fun setOnSelectChangedListener(listener: OnSelectChangedListener) {
        this.onSelectChangedListener = listener
    }

    fun playAnimation(showSelect: Boolean) {
        // Removes the listener from an earlier call so that only this call's showSelect is applied
        // when the animation ends.
        animationView.removeAllAnimatorListeners()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // This goes through the setSelected override, which brings the image back.
                isSelected = showSelect
                onSelectChangedListener?.onSelectChanged(showSelect)
            }
        })
        if (showSelect) {
            animationView.setAnimation(rawRes?.first?: 0)
        } else {
            animationView.setAnimation(rawRes?.second?: 0)
        }
        // Starts from the first frame, even if the previous clip stopped partway.
        animationView.setFrame(0)
        imageView.visibility = View.GONE
        animationView.visibility = View.VISIBLE
        animationView.playAnimation()
    }

    companion object

    fun interface OnSelectChangedListener {
        fun onSelectChanged(isSelected: Boolean)
    }
}
