/*
 * Handles a tap on a chapter cell. A different chapter becomes the activity's chapterIndex, the
 * list is redrawn so the selection moves, and that chapter is played. Tapping the chapter that is
 * already selected plays it and closes the detail page.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

/**
 * 剧集点击
 */
class TheaterDetailActivityChapterClickListener(private val adapter: BindingAdapter, private val activity: TheaterDetailActivity): (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, x: Int) {
        val bid = p1.getModel<String>()
        val models = adapter.models
        if (models != null) {
            // indexOf finds the first cell with an equal title, or -1 if there is none.
            val dataIndex = models.indexOf(bid)
            when {
                dataIndex != activity.chapterIndex -> {
                    activity.chapterIndex = dataIndex
                    adapter.notifyDataSetChanged()
                    TheaterDetailActivity.playChapter(activity, activity.chapterIndex)
                }
                else -> {
                    // The same chapter tapped again: play it and leave the page.
                    TheaterDetailActivity.playChapter(activity, activity.chapterIndex)
                    activity.finish()
                }
            }
        }
    }
}
