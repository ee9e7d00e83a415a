/*
 * Binds UserTheaterRecordBean play records into cells showing cover_url, title, the episode stored
 * in currentPlayVideo, and finished or updating status. It then sets each cell's width. Layout id
 * 0 goes to the base, so convert relies on the item view containing iv_theater, tv_title, tv_num
 * and tv_over.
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
import com.jz.jzdj.data.response.UserTheaterRecordBean
import com.jz.xydj.R

class TheaterHistoryWhiteAdapter protected constructor() :
    BaseQuickAdapter<UserTheaterRecordBean, BaseViewHolder>(0) {
    override fun convert(
        holder: BaseViewHolder,
        item: UserTheaterRecordBean
    ) {
        val type = holder.itemViewType
        printLog(type, "TheaterAdapter")
        val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_over = holder.getView<TextView>(R.id.tv_over)
        tv_title.text = item.title
        loadImage(item.cover_url, iv_theater)
        tv_title.text = item.title
        tv_num.visibility = View.VISIBLE
        // currentPlayVideo is concatenated as it is, as the episode reached.
        tv_num.text = "观看到第" + item.currentPlayVideo + "集"
        // Only is_over equal to 2 counts as finished.
        tv_over.text = if (item.is_over == 2) "已完结" else "更新中"

        val layoutParams = holder.itemView.layoutParams
        // A third of (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)), truncated by integer division.
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        // Reassigning the params lets the view pick up the new width.
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Always returns 0, independent of the holder's view type.
     */
    fun getType(): Int {
        return 0
    }
}
