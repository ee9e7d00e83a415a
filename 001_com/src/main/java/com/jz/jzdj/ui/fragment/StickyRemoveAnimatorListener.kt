/*
 * An animator listener that, when the animation ends, disables the swipe dialog through
 * ConfigPresenter and removes the given view from the fragment's root view.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter

class StickyRemoveAnimatorListener(
    private val fragment: VideoFragment,
    private val view: View
) : Animator.AnimatorListener {

    /**
     * Android's Animator still calls onAnimationEnd after a cancel, so the view is removed either
     * way. The root is cast to ViewGroup, so this throws if the root is not one.
     */
    override fun onAnimationEnd(animation: Animator) {
        ConfigPresenter.disableSwipeDialog()
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        Unit
    }

    override fun onAnimationRepeat(animation: Animator) {
        Unit
    }

    override fun onAnimationStart(animation: Animator) {
        Unit
    }
}
