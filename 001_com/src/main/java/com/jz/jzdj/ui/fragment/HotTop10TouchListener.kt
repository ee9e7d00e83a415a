package com.jz.jzdj.ui.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HotTop10TouchListener(
    private val fragment: HotVideoListFragment
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // While autoplay is on, a touch down hides the top button; the gesture still reaches
        // the list and its rows.
        if (e.action == MotionEvent.ACTION_DOWN && fragment.autoPlayEnabled) {
            fragment.animateTopButton(false)
            return false
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
