/*
 * On page selection, stores the position in AllFragment and plays that page's selected item. When
 * the page has no selection, playback does not change.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2

class RefDataPageChangeListener(
    private val fragment: AllFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.currentTabPosition = position
        val item = fragment.homeTabFragments?.get(position)?.selectedItem
        item?.let { fragment.playTheater(it) }
    }
}
