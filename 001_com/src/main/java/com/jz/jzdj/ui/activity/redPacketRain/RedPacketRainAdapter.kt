/*
 * Builds falling red-packet views from view-model items and adds them to a ConstraintLayout, while
 * keeping every bound item in redPacketBeans. bindRedPacketData records the item, and if it is not
 * dismissed, creates a RedPacketView sized 92 by 108 dp and placed at positionX. The view's
 * callbacks set the item's dismissed and clicked flags and notify finishListener.
 * clearRedPacketViews recycles Recyclable children, removes all views and empties the list.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import com.lib.common.ext.loadImage
import app.common.ScreenUtils
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainPacketVM
import com.jz.jzdj.ui.view.redPacketRain.RedPacketView
import com.jz.xydj.R
import com.jz.jzdj.ui.view.redPacketRain.Recyclable

class RedPacketRainAdapter {

     val redPacketWith: Int by lazy { ScreenUtils.dpToPxInt(92) }

     val redPacketHeight: Int by lazy { ScreenUtils.dpToPxInt(108) }

    val redPacketBeans: ArrayList<RedPacketRainPacketVM> by lazy { ArrayList() }

    private fun addRedPacketData(data: RedPacketRainPacketVM) {
        redPacketBeans.add(data)
    }

    var finishListener:(() -> Unit)?=null
    
    fun bindRedPacketData(root:ConstraintLayout,data: RedPacketRainPacketVM) {
        // The item is stored even when already dismissed, so redPacketBeans holds every bound
        // item, not only the visible ones.
        addRedPacketData(data)
        if (!data.dismissed) {
            val redPacketView = RedPacketView(root.context)
            redPacketView.setRedPacketBean(data)
            redPacketView.setX(data.positionX.toFloat())
            // Marking the item dismissed means binding the same object again later adds no view.
            redPacketView.show { data.dismissed = true }
            redPacketView.down({
                redPacketView.loadImage(data.normalImageUrl, R.mipmap.icon_red_packet_default)
                               }, {
                redPacketView.loadImage(data.clickedImageUrl, R.mipmap.icon_red_packet_click)
            })
            redPacketView.click {
                // The clicked flag makes finishListener fire at most once per item, however many
                // taps arrive.
                if (!data.clicked) {
                    data.clicked = true
                    finishListener?.invoke()
                }
            }
            root.addView(redPacketView, ViewGroup.LayoutParams(redPacketWith, redPacketHeight))
        }
    }
    
    
    fun clearRedPacketViews(root:ViewGroup) {
        val childCount: Int = root.childCount
        // Children are recycled before removeAllViews, since after removal they can no longer be
        // reached through root.
        for (i in 0..<childCount) {
            val child: View = root.getChildAt(i)
            if (child is Recyclable) {
                child.recycle()
            }
        }
        root.removeAllViews()
        redPacketBeans.clear()
    }
    
}
