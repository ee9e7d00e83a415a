/*
 * Binds TheaterHotBean items to layout_theater_hot_item, setting the title and loading cover_url
 * through an ImageView extension. Nothing here sizes the cell, so its size comes from the layout.
 */
package com.jz.jzdj.ui.adapter

import com.lib.common.ext.loadImage
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.xydj.R

class TheaterHotAdapter :
    BaseQuickAdapter<TheaterHotBean, BaseViewHolder>(R.layout.layout_theater_hot_item) {


    override fun convert(holder: BaseViewHolder, item: TheaterHotBean) {
        val iv_theater = holder.getView<ImageView>(R.id.iv_theater)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        tv_title.text = item.title
        iv_theater.loadImage(item.cover_url)

    }
}
