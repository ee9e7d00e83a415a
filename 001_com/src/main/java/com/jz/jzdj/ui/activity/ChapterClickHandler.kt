/*
 * Handles a tap on an episode row: the tapped title is looked up in the adapter's models. If it is
 * a different row, it becomes the activity's chapterIndex and is selected. If it is the current
 * row, it is selected and the page closes.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter

internal class ChapterClickHandler(
    private val adapter: BindingAdapter,
    private val activity: TheaterDetailActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        activity.apply {
            p1.onChapterClick(adapter)
        }
    }

    /**
     * 处理剧集列表的点击事件
     * 
     * 功能说明：
     * 1. 获取点击的剧集索引
     * 2. 如果点击的是不同剧集，更新当前播放的剧集，刷新列表并选中该剧集
     * 3. 如果点击的是当前剧集，选中该剧集后关闭页面
     * 
     * @param adapter 剧集列表适配器，用于刷新列表
     */
    private fun BindingAdapter.BindingViewHolder.onChapterClick(adapter: BindingAdapter) {
        // 获取点击的剧集索引（通过其内容匹配）
        val index = adapter.models?.indexOf(getModel<String>()) ?: return
        if (index != activity.chapterIndex) {
            // 如果不是当前播放的剧集，更新当前播放索引并刷新列表
            activity.chapterIndex = index
            // A full refresh redraws both the old and the new rows, whose selected state
            // ChapterItemBinder derives from chapterIndex.
            adapter.notifyDataSetChanged()
            activity.selectChapter(activity.chapterIndex)
        } else {
            activity.selectChapter(activity.chapterIndex)
            activity.finish()
        }
    }
}
