/*
 * On each scroll, picks the row position that drives the dialog's selected tab. Once the last
 * model row is visible, the last visible row is used; otherwise the first completely visible row
 * is used.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recycler.bindingAdapter

// 标签与列表滚动联动
class NewVideoDialogScrollListener(private val dialog: NewVideoDialog) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Casting throws if the layout manager is not a LinearLayoutManager.
        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // E.g. with 10 models and rows 7–9 visible, 9 equals 9 so tab 9 is chosen; with rows 3–6
        // visible, row 3 is.
        if (lastVisibleItemPosition == recyclerView.bindingAdapter.modelCount - 1) {
            dialog.updateSelectedTab(lastVisibleItemPosition)
        } else {
            dialog.updateSelectedTab(firstVisibleItemPosition)
        }
    }
}
