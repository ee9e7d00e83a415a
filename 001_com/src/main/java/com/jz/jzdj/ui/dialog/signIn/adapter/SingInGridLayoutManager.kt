/*
 * Lays the sign-in cells out in a grid, four columns by default, and stretches the last cell
 * across the spans left empty in an incomplete final row. The span lookup is rebuilt before each
 * layout pass, so it always uses the current item count.
 */
package com.jz.jzdj.ui.dialog.signIn.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Context

class SingInGridLayoutManager(context: Context, spanCount: Int = 4) : GridLayoutManager(context, spanCount) {   // 每行4列

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 设置最后一个项目占满剩余空间
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == itemCount - 1 && itemCount % spanCount != 0) {
                    // Example: itemCount 7 and spanCount 4 give 7 % 4 = 3 and 4 - 3 + 1 = 2. The
                    // last row then holds spans 1 + 1 + 2, which fills all four columns.
                    spanCount - (itemCount % spanCount) + 1
                } else {
                    1
                }
            }
        }
        super.onLayoutChildren(recycler, state)
    }
}
