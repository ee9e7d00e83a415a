package com.jz.jzdj.ui.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HotTop10TouchListener(
    private val fragment: HotVideoListFragment
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // While autoplay is on, a touch down is consumed: the top button hides and rows never
        // receive that gesture.
        if (e.action == MotionEvent.ACTION_DOWN && fragment.autoPlayEnabled) {
            fragment.animateTopButton(false)
            return true
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
