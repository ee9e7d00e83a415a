/*
 * Declares setters that give a barrage component its send and input listeners from
 * BarrageInputDialog and its BarragePlayController, with no required call order.
 */
package app.barrage

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController

interface BarrageCallback {
    /**
     * 设置发送弹幕回调
     */
    fun setSendListener(sendListener: BarrageInputDialog.SendListener)

    /**
     * 设置输入弹窗回调
     */
    fun setInputListener(inputListener: BarrageInputDialog.InputListener)

    /**
     * 设置弹幕控制插件
     */
    fun setPlayController(barragePlayController: BarragePlayController)
}
