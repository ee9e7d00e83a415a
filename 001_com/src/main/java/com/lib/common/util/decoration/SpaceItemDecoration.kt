/*
 * Adds blank space around RecyclerView items by filling the offset Rect that RecyclerView reserves
 * around each child; nothing is drawn. The layout manager's orientation picks one of two rule
 * sets, and the adapter position decides whether an item is first, last or in between.
 */
package com.lib.common.util.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * Offsets are in pixels; includeEdge only matters for the first item of a vertical list.
     */
    var spaceHorizontal: Int = 0
    var spaceVertical: Int = 0
    var includeEdge: Boolean = false

    @SuppressLint("WrongConstant")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; any other
        // manager throws ClassCastException.
        val manager = parent.layoutManager as LinearLayoutManager
        if (manager.orientation == RecyclerView.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == manager.itemCount - 1) {
                outRect.bottom = spaceVertical
            }
            // Row gaps come from each item's top: with spaceVertical 8 and three items, tops are
            // 0, 8, 8 and only the last gets a bottom of 8.
            if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
                outRect.top = 0
            } else {
                outRect.top = spaceVertical
            }
            outRect.left = spaceHorizontal
            outRect.right = spaceHorizontal
        } else {
            // Every item except the last gets a right gap and left stays 0, so horizontal space
            // falls only between items.
            if (parent.getChildAdapterPosition(view) != manager.itemCount - 1) {
                outRect.right = spaceHorizontal
            }
            outRect.top = spaceVertical
            outRect.left = 0
            outRect.bottom = spaceVertical
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
    }
}
