/*
 * Adds horizontal spacing to items of a linear list: 16dp before the first item, 16dp after the
 * last, and 4dp on each inner side, giving 8dp between neighbours.
 */
package com.jz.jzdj.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ScreenUtils

class HotTopSpaceItemDecoration() : RecyclerView.ItemDecoration() {
    private val centerSpace by lazy {
        ScreenUtils.dpToPxInt(4)
    }
    private val endSpace by lazy {
        ScreenUtils.dpToPxInt(16)
    }
    private val startSpace by lazy {
        ScreenUtils.dpToPxInt(16)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // The cast throws if the list's layout manager is not a LinearLayoutManager or a subclass
        // of it.
        val lm = parent.layoutManager as LinearLayoutManager
        // With a single item, position 0 takes this branch first, so it gets 4dp rather than 16dp
        // on its right.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = startSpace
            outRect.right = centerSpace
        }else if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = centerSpace
            outRect.right = endSpace
        }else {
            //间隔
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = centerSpace
            outRect.right = centerSpace
        }
    }
}
