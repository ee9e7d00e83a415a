package app.animation2

import android.view.View

/**
 * 视图动画接口
 */
interface ViewAnimation {
    /**
     * 执行渐显动画
     */
    fun fadeIn(view: View)
}
