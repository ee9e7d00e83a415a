package com.jz.jzdj.ui.activity.redPacketRain

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import app.common.ImageLoadUtils
import app.common.ScreenUtils
import app.redpacket.RedPacketRainSettings
import com.jz.jzdj.ui.view.redPacketRain.RedPacketView
import com.jz.xydj.R
import widget.RecyclableView

class RedPacketRainAdapter {

     private val redPacketWith: Int by lazy { ScreenUtils.dpToPxInt(92) }

     private val redPacketHeight: Int by lazy { ScreenUtils.dpToPxInt(108) }

    private val redPacketBeans: ArrayList<RedPacketRainSettings> by lazy { ArrayList() }

    private fun addRedPacketData(data: RedPacketRainSettings) {
        redPacketBeans.add(data)
    }

    var finishListener:(() -> Unit)?=null
    
    fun bindRedPacketData(root:ConstraintLayout,data: RedPacketRainSettings) {
        // Every bound bean is recorded, even one already shown, so binding the same bean twice
        // lists it twice.
        addRedPacketData(data)
        // A view is created only for beans not yet shown; isVisible turns true only once show()
        // reports back.
        if (!data.isVisible) {
            val redPacketView = RedPacketView(root.context)
            redPacketView.setRedPacketBean(data)
            redPacketView.setX(data.count)
            redPacketView.show { data.isVisible = true }
            redPacketView.setDownAction({
                ImageLoadUtils.loadImage(redPacketView, data.imageUrl, R.mipmap.icon_red_packet_default)
                               }, {
                ImageLoadUtils.loadImage(redPacketView, data.linkUrl, R.mipmap.icon_red_packet_click)
            })
            redPacketView.setClickAction {
                // Only the first click while isEnabled is false calls finishListener; later clicks
                // on the same bean do nothing.
                if (!data.isEnabled) {
                    data.isEnabled = true
                    finishListener?.invoke()
                }
            }
            root.addView(redPacketView, ViewGroup.LayoutParams(redPacketWith, redPacketHeight))
        }
    }
    
    
    fun clearRedPacketViews(root:ViewGroup) {
        val childCount: Int = root.childCount
        // Children are recycled before removeAllViews(), because once removed they can no longer
        // be reached through getChildAt().
        for (i in 0..<childCount) {
            val child: View = root.getChildAt(i)
            if (child is RecyclableView) {
                child.recycle()
            }
        }
        root.removeAllViews()
        redPacketBeans.clear()
    }
    
}
