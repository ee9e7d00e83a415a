/*
 * Removes a view from the fragment's root layout once an animation ends, after telling
 * ConfigPresenter that the guide animation finished. The start, cancel and repeat callbacks do
 * nothing.
 */
package com.jz.jzdj.ui.fragment

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.config.ConfigPresenter

class ViewRemovingAnimatorListener(
    private val fragment: VideoFragment,
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * A cancelled Animator also calls onAnimationEnd, so the view is removed then too. The root
     * must be a ViewGroup for the cast to succeed.
     */
    override fun onAnimationEnd(animation: Animator) {
        ConfigPresenter.onGuideAnimationEnd()
        (fragment.binding.root as ViewGroup).removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
