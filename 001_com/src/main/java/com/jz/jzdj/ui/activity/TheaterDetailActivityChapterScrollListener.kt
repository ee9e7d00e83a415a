/*
 * Keeps the section tab strip in step with the chapter list as it scrolls. On each scroll it takes
 * the first fully visible chapter position. If the selected tab's `in` check already passes for
 * that position, nothing changes. Otherwise the first tab whose check passes is selected, the tab
 * adapter is redrawn and the tab list scrolls to that tab.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.data.SectionTab
import com.lib.common.ext.scrollToPositionWithOffset

/**
 * 内容滚动监听
 */
class TheaterDetailActivityChapterScrollListener(private val activity: TheaterDetailActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val lm = (recyclerView.layoutManager as LinearLayoutManager)
        // This is -1 when no item is fully visible.
        val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
        // selectedSectionIndex must be a valid index into the section models here, or get throws.
        val selected = activity.sectionAdapter.models?.get(activity.selectedSectionIndex)
        //选中item当前位置未发生变化,不需要处理
        if (selected is SectionTab && selected.`in`(firstVisible)) return
        activity.sectionAdapter.models?.forEachIndexed { index, any ->
            if (any is SectionTab && any.`in`(firstVisible)) {
                activity.selectedSectionIndex = index
                // The whole tab list is redrawn so the old and new tabs both update their selected
                // look.
                activity.sectionAdapter.notifyDataSetChanged()
                val position = activity.selectedSectionIndex
                if (position < 0) return
                // Offset 0 puts the chosen tab at the start of the strip.
                activity.binding.rvSection.scrollToPositionWithOffset(position, 0)
                return
            }
        }
    }
}
