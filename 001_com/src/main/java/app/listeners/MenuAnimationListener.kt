/*
 * Sets the height of MainActivity's menu layout to each animated value, so the animator driving it
 * must produce Int pixel values; assigning layoutParams again makes the new height take effect.
 */
package app.listeners

import android.animation.ValueAnimator
import com.jz.jzdj.ui.activity.MainActivity

/**
 * ValueAnimator.AnimatorUpdateListener that animates the main menu height of [MainActivity].
 */
class MenuAnimationListener(
    private val activity: MainActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val menuView = activity.binding.menuLayout
        val lp = menuView.layoutParams
        lp.height = animation.animatedValue as Int
        menuView.layoutParams = lp
    }
}
