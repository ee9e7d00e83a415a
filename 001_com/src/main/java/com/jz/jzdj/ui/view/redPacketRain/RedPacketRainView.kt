/*
 * Holds the falling red packet views and places each new packet at a random X inside the area
 * computed in onSizeChanged. dropRedPacket fills the packet model with its X, its timings and the
 * start and end of its fall, then hands the model and this view to bindRedPacketData. pauseAll,
 * resumeAll and hideAll act on every current child.
 */
package com.jz.jzdj.ui.view.redPacketRain

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainAdapter
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainPacketVM
import java.util.Random

class RedPacketRainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Stays all zeros until the first size change, so a packet dropped before then gets X 0.
     */
    private val redPacketRainRect by lazy { Rect() }
    private val random by lazy { Random() }
    val redPacketRainAdapter by lazy { RedPacketRainAdapter() }

    /**
     * 隐藏所有红包
     */
    fun hideAll() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.GONE
        }
    }

    /**
     * 掉落红包
     * @param redPacketBean 红包
     * @param showDuration 红包掉落动画时间
     * @param hideDuration 红包戳破动画时间
     */
    fun dropRedPacket(
        redPacketBean: RedPacketRainPacketVM,
        showDuration: Long,
        hideDuration: Long,
    ) {
        // 计算红包的X坐标
        redPacketBean.positionX = random.nextInt(
            redPacketRainRect.right - redPacketRainRect.left + 1
        ) + redPacketRainRect.left
        // 掉落动画时间
        redPacketBean.fallDuration = showDuration
        // 隐藏动画时间
        redPacketBean.clickDuration = hideDuration
        redPacketBean.clicked = false
        // rotation and fallSpeed carry the start and end translationY of the fall, which are the top and
        // bottom of the rain rect.
        redPacketBean.rotation = redPacketRainRect.top.toFloat()
        redPacketBean.fallSpeed = redPacketRainRect.bottom.toFloat()

        redPacketRainAdapter.bindRedPacketData(this, redPacketBean)
    }

    /**
     * 暂停动画
     */
    fun pauseAll() {
        // Every child is cast to RedPacketView, so this view must hold nothing else or the cast
        // throws.
        for (i in 0 until childCount) {
            (getChildAt(i) as RedPacketView).pauseAnimations()
        }
    }

    fun startRain() {
        redPacketRainAdapter.clearRedPacketViews(this)
    }

    /**
     * 恢复动画
     */
    fun resumeAll() {
        for (i in 0 until childCount) {
            (getChildAt(i) as RedPacketView).resumeAnimations()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 更新矩形范围
        redPacketRainRect.top = 0
        redPacketRainRect.left = 0
        // A packet's height and width are taken off so that a packet at the right or bottom limit
        // still ends inside the view. For example, w 1080 with packet width 120 gives right 960,
        // and nextInt(961) yields X from 0 to 960. A view narrower than a packet gives a
        // non-positive bound, and nextInt throws.
        redPacketRainRect.bottom = h - redPacketRainAdapter.redPacketHeight
        redPacketRainRect.right = w - redPacketRainAdapter.redPacketWith
    }
}
