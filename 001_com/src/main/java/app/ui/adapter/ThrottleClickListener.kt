/*
 * Click listener that runs its block only when more than period ms have passed since the last
 * accepted click. Clicks in between are dropped and do not restart the timer.
 */
package app.ui.adapter

import android.view.View

class ThrottleClickListener(private val period: Long,private var clickBlock: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastClickTime > period) { //在一段时间内只触发第一次
            lastClickTime = nowTime
            clickBlock.invoke(v)
        }
    }
}
