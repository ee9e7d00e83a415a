/*
 * Reports a click event for page_drama_classification whenever a ListsActivity page is selected,
 * with the event name chosen by the tab position.
 */
package com.jz.jzdj.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent

class ListsPageChangeCallback(
    private val activity: ListsActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Position 0 is follow and 1 is like; any other position, which is 2 here, counts as
        // history. This order must match ListsActivity's createFragment.
        when (position) {
            0 -> {
                StatPresent.reportClick("page_drama_classification_click_follow", "page_drama_classification", null)
            }
            1 -> {
                StatPresent.reportClick("page_drama_classification_click_like", "page_drama_classification", null)
            }
            else -> {
                StatPresent.reportClick("page_drama_classification_click_histoty", "page_drama_classification", null)
            }
        }
    }
}
