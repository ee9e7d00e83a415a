/*
 * Watches touches on a RecyclerView so that a touch-down closes the activity's top list while that
 * list is open.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CollectionTopTouchListener(
    private val activity: VideoCollectionDetailsActivity
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && activity.isTopListShow) {
            activity.showTopButton(false)
            // Returning true takes over the whole gesture, so this tap only closes the list and
            // never reaches an item row.
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
