/*
 * Binds HomeTabItemBean items into grid cells, showing either a video card or an ad slot. The base
 * multi-item adapter picks the layout from each item's type, and only types 0 and 1 are registered
 * in init. convert sets the cell width first, then fills only the views of the chosen layout.
 */
package com.jz.jzdj.ui.adapter

import com.blankj.utilcode.util.ScreenUtils

import util.dpToPx
import util.loadImage
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.xydj.R

class HomeTabAdapter :
    BaseMultiItemQuickAdapter<HomeTabItemBean, BaseViewHolder>() {


    init {
        addItemType(0, R.layout.layout_bottom_video_item)
        addItemType(1, R.layout.layout_ad_bottom_video_item)
    }

    override fun convert(holder: BaseViewHolder, item: HomeTabItemBean) {
        val layoutParams = holder.itemView.layoutParams
        // Cell width is a third of (ScreenUtils.getScreenWidth() minus 15dp). Integer division drops the remainder. For
        // example, (1080 - 45) / 3 = 345.
        val px =
            (ScreenUtils.getScreenWidth() - 15.dpToPx()) / 3
        layoutParams.width = px
        holder.itemView.layoutParams = layoutParams

        when (holder.itemViewType) {
            0 -> {
                val tv_title = holder.getView<TextView>(R.id.tv_title)
                val tv_num = holder.getView<TextView>(R.id.tv_num)
                val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
                tv_title.text = item.title
                // is_over equal to 2 selects the finished label, and any other value selects the
                // updating label. The total episode count follows it.
                tv_num.text = "${if (item.is_over == 2) "已完结" else "更新中"} · 共${item.total}集"
                loadImage(item.cover_url, iv_theater)

                val lp = iv_theater.layoutParams
                lp.width = px
                lp.height =
                    (px * 1.3).toInt()
                iv_theater.layoutParams = lp
            }

            1 -> {
                val fl = holder.getView<FrameLayout>(R.id.iv_listitem_express)

                // If the ad or its view is null, the frame is left as it was. The frame is not
                // cleared.
                val expressView = item.tTNativeExpressAd?.expressAdView
                if (expressView != null) {
                    fl.removeAllViews()
                    // A view can have only one parent. removeAllViews detaches the ad view if it
                    // was in this frame. If it is still attached elsewhere, it is neither added
                    // nor rendered here.
                    if (expressView.parent == null) {
                        fl.addView(expressView)
                        item.tTNativeExpressAd?.render()
                    }
                }
            }
        }


    }


}
