/*
 * Reports a category click event each time the tab pager selects a page, naming the class_name at
 * that position in homeTabBig, or an empty string.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent

class RefDataCategoryPageListener(
    private val fragment: AllFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        StatPresent.reportClick("page_theater_click_drama_category", "page_theater") {
            put(fragment.homeTabBig?.list?.get(position)?.class_name ?: "", "drama_cateory")
        }
    }
}
