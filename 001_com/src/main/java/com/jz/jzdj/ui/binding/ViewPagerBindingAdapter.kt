/*
 * Makes a tab strip follow a ViewPager2 by registering a page-change callback that forwards scroll
 * state, scroll offsets and page selection to it. TheaterTabLayout is also given the pager through
 * setViewPager and receives the selection as selectTab. MagicIndicator gets all three events under
 * the same names.
 */
package com.jz.jzdj.ui.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import net.lucode.hackware.magicindicator.MagicIndicator

@BindingAdapter(value = ["bindViewPager2"])
fun TheaterTabLayout.bindTheaterTabLayout(viewPager2: ViewPager2) {
    setViewPager(viewPager2)
    // Every bind registers one more callback on the pager, and callbacks from earlier binds stay
    // registered.
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindTheaterTabLayout.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindTheaterTabLayout.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            this@bindTheaterTabLayout.selectTab(position)
        }
    })
}

@BindingAdapter(value = ["bindViewPager2"])
fun MagicIndicator.bindMagicIndicator(viewPager2: ViewPager2) {
    // Unlike the TheaterTabLayout version, the indicator is not handed the pager itself and learns
    // of it only through these callbacks.
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            this@bindMagicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindMagicIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            this@bindMagicIndicator.onPageSelected(position)
        }
    })
}
