/*
 * Fades a view from the alpha mFrom (0 unless given) up to fully opaque over 300 ms. It runs an
 * ObjectAnimator on the view's alpha property.
 */
package app.animation2

import android.animation.ObjectAnimator
import android.view.View

/**
 * 淡入动画实现类
 * 实现ViewAnimation，提供控件alpha值从指定值到1的淡入效果
 * 
 * @param mFrom 起始透明度，默认为0
 */
class AlphaFadeIn @JvmOverloads constructor(val mFrom: Float = DEFAULT_FROM) : ViewAnimation {

    override fun fadeIn(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f).setDuration(300).start()
    }
    
    companion object {
        /**
         * 默认起始透明度值
         */
        const val DEFAULT_FROM = 0f
    }
}
