package app.animation

import android.animation.Animator
import android.view.View

/*
 * 创建属性动画的设置器
 */
interface AnimatorProvider {
    //返回属性动画的数组
    fun createAnimators(view: View): Array<Animator>
}
