/*
 * When a RecyclerView with a LinearLayoutManager is attached to a window, scrolls it so that a
 * partly clipped first item either comes fully into view or moves fully out, whichever is nearer.
 * Other views and layout managers are ignored, and detaching does nothing.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SnapAttachListener : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(rv: View) {
        if (rv is RecyclerView) {
            val layoutManager = rv.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Equal positions mean the first visible item is already fully shown, so no scroll
                // is needed.
                if (firstVisiblePosition != first) {
                    val firstVisibleView =
                        layoutManager.findViewByPosition(firstVisiblePosition) ?: return
                    if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                        val width: Int = firstVisibleView.width
                        val left: Int = firstVisibleView.left
                        // left is zero or negative for a clipped first item. Example: with width
                        // 200, left -60 gives 0.3, which is under half, so scrollBy(-60) brings
                        // the item fully back; left -140 gives 0.7, so scrollBy(60) moves it fully
                        // off and the next item lines up at the start.
                        if (Math.abs(left / width.toFloat()) < 0.5) {
                            rv.scrollBy(left, 0)
                        } else {
                            rv.scrollBy(width + left, 0)
                        }
                    } else {
                        val height: Int = firstVisibleView.height
                        val top: Int = firstVisibleView.top
                        // Applies the same nearest-edge rule along the vertical axis, using top
                        // and height.
                        if (Math.abs(top / height.toFloat()) < 0.5) {
                            rv.scrollBy(0, top)
                        } else {
                            rv.scrollBy(0, height + top)
                        }
                    }
                }

            }

        }
    }


    override fun onViewDetachedFromWindow(v: View) {

    }
}
