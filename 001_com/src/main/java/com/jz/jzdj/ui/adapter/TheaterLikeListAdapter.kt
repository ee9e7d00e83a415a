/*
 * Binds UserTheaterLikeBean liked entries into cells showing cover, title, liked episode and
 * finished or updating status, and supplies a load-more module. Layout id 0 goes to the base, so
 * convert relies on views with iv_theater, tv_title, tv_num and tv_over. Each bind also sets the
 * cell width to a third of the usable screen width.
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
import com.jz.jzdj.data.response.UserTheaterLikeBean
import com.jz.xydj.R
import module.LoadMoreModule
import module.LoadMoreModuleProvider

class TheaterLikeListAdapter protected constructor() :
    BaseQuickAdapter<UserTheaterLikeBean, BaseViewHolder>(0), LoadMoreModuleProvider {
    /**
     * Returns a new LoadMoreModule around the given adapter, which lets the list page in more
     * items.
     */
    override fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreModule {
        return LoadMoreModule(baseQuickAdapter)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserTheaterLikeBean
    ) {
        val type = holder.itemViewType
        // Logs the view type under the tag TheaterAdapter on each bind.
        printLog(type, "TheaterAdapter")
        val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_over = holder.getView<TextView>(R.id.tv_over)
        tv_title.text = item.title
        loadImage(item.image, iv_theater)
        tv_title.text = item.title
        tv_num.visibility = View.VISIBLE
        // item.num is shown as the episode that was liked.
        tv_num.text = "点赞第" + item.num + "集"
        // is_over equal to 2 shows finished, and any other value shows updating.
        tv_over.text = if (item.is_over == 2) "已完结" else "更新中"

        val layoutParams = holder.itemView.layoutParams
        // Cell width is one third of (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)), truncated.
        layoutParams.width =
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f)) / 3
        // Setting the params again applies the changed width.
        holder.itemView.layoutParams = layoutParams
    }

    /**
     * Returns the fixed value 0, not the holder's itemViewType.
     */
    fun getType(): Int {
        return 0
    }
}
