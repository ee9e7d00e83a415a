/*
 * Binds SimpleTheaterBean watch-history entries into cells showing cover, title, last watched
 * episode and finished or updating status. It also sets each cell's width. The base gets layout id
 * 0, so convert relies on the item view containing iv_theater, tv_title, tv_num and tv_over.
 */
package com.jz.jzdj.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

import util.loadImage
import com.lib.common.ext.printLog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.xydj.R

class TheaterHistoryAdapter protected constructor() :
    BaseQuickAdapter<SimpleTheaterBean, BaseViewHolder>(0) {
    override fun convert(
        holder: BaseViewHolder,
        item: SimpleTheaterBean
    ) {
        val type = holder.itemViewType
        // Logs the holder's view type under the tag TheaterAdapter on every bind.
        printLog(type, "TheaterAdapter")
        val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_over = holder.getView<TextView>(R.id.tv_over)
        tv_title.text = item.title
        loadImage(item.image, iv_theater)
        tv_title.text = item.title
        // tv_num is made visible on every bind, whatever state it was in before.
        tv_num.visibility = View.VISIBLE
        tv_num.text = "观看到第" + item.num + "集"
        // is_over equal to 2 shows the finished label, and any other value shows the updating
        // label.
        tv_over.text = if (item.is_over == 2) "已完结" else "更新中"

        val layoutParams = holder.itemView.layoutParams
        // Width is a third of (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)), with the remainder dropped. The params are
        // reassigned so the new width gets applied.
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Returns the constant 0, whatever the holder's itemViewType is.
     */
    fun getType(): Int {
        return 0
    }
}
