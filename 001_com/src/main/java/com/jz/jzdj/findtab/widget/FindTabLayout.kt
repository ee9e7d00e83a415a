/*
 * Passes each scroll change of the TabLayout on to one optional listener, after TabLayout's own
 * handling has run.
 */
package com.jz.jzdj.findtab.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The find page's tab strip: a TabLayout that reports its horizontal scrolling to a listener.
 */
class FindTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    interface ScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var scrollChangedListener: ScrollChangedListener? = null

    /**
     * Only one listener is kept; a new call replaces it, and null stops the reports.
     */
    fun setScrollChangedListener(listener: ScrollChangedListener?) {
        scrollChangedListener = listener
    }

    /**
     * Receives the new left and top offsets and the previous ones; with no listener set, only the
     * superclass runs.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }
}
