package com.jz.jzdj.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref

/** A tapped drama of the hot list: reports it and opens its play page (from type 9, the hot list's). */
class TheaterHotItemClickListener(private val activity: TheaterHotActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val theater = Ref.ObjectRef<TheaterHotBean?>()
        theater.element = activity.adapter?.getItem(position)
        StatPresent.reportClick("page_drama_hot_click_drama", activity.describe(), TheaterHotItemStat(theater))
        val item = theater.element ?: return
        ShortVideoActivity2.start(item.id, 9, item.title)
    }
}
