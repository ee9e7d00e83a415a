/*
 * Smooth scroller for a LinearLayoutManager that aligns the target to the start edge, shifted by
 * scrollOffset pixels, and scrolls at a fixed speed scaled by screen density.
 */
package com.lib.common.ext

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 线性滑动工具
 */
class LinearTopSmoothScroller(context: Context, val scrollOffset: Int) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Shifting both box edges moves the alignment line. For example, with an offset of 100 and
        // start snapping, the view's start lands 100 px past the box start.
        return super.calculateDtToFit(viewStart, viewEnd, boxStart + scrollOffset, boxEnd + scrollOffset, snapPreference)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: one inch, which is densityDpi pixels, takes 50 ms.
        return 50f / displayMetrics.densityDpi
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
