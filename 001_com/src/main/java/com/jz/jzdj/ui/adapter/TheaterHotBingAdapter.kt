/*
 * Binds TheaterHotBean items into the bottom video item layout, two per row, and provides a
 * load-more module. dpToPx is the aliased dpToPxInt, so the width arithmetic stays in integers.
 */
package com.jz.jzdj.ui.adapter

import com.blankj.utilcode.util.ScreenUtils

import com.lib.common.ext.dpToPxInt as dpToPx
import app.ui.loadImageUrl as loadImage
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.xydj.R
import module.LoadMoreModule
import module.LoadMoreModuleProvider

class TheaterHotBingAdapter :
    BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(R.layout.layout_bottom_video_item),
    LoadMoreModuleProvider {


    /**
     * Wraps the adapter that is passed in, in a new LoadMoreModule.
     */
    override fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule {
        return LoadMoreModule(baseQuickAdapter)
    }

    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val layoutParams = holder.itemView.layoutParams
        val px =
            (ScreenUtils.getScreenWidth() - 12.dpToPx()) / 2
        layoutParams.width = px
        holder.itemView.layoutParams = layoutParams

        val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        tv_title.text = item.title
        // is_over equal to 2 gives the finished label, and anything else gives updating. The total
        // episode count follows it.
        tv_num.text = "${if (item.is_over == 2) "已完结" else "更新中"} · 共${item.total}集"
        loadImage(item.cover_url, iv_theater)

        val lp = iv_theater.layoutParams
        lp.width = px
        lp.height =
            (px * 1.3).toInt()
        iv_theater.layoutParams = lp

    }
}
