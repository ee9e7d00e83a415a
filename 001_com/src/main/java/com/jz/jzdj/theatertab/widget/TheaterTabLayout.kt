/*
 * Shows a horizontally scrolling row of tabs, one inflated item per TabData, and keeps the
 * highlighted tab in step with a ViewPager2. Selection flows one way: a tab click logs an
 * analytics event and moves the pager, and the pager's page-selected callback then restyles and
 * centers the tab. currentSelectedIndex, the tabs list and tabViewBindings are shared by index, so
 * setTabs must run before any selection. Icons load asynchronously through Glide, are cached on
 * each TabData, and replace the text title when present. Scroll changes, both real ones and ones
 * posted after attach and after tab rebuilds, are forwarded to scrollChangedListener.
 */
package com.jz.jzdj.theatertab.widget

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.blankj.utilcode.util.ScreenUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
class TheaterTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Parallel to tabViewBindings: entry i of each describes the same tab, and setTabs rebuilds
     * both together.
     */
    private val tabs = mutableListOf<TabData>()
    private val tabViewBindings = mutableListOf<TheaterTabbarTabItemBinding>()
    /**
     * This is the only direct child of this scroll view and holds the tab roots in order. Its
     * width wraps its content so the row can scroll.
     */
    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager2? = null
    /**
     * -1 means no tab is selected; any other value indexes both tabs and tabViewBindings.
     */
    private var currentSelectedIndex = -1
    /**
     * Receives real scroll changes and also synthetic ones from notifyScrollChanged, which carry
     * -1 in the t, oldl and oldt slots.
     */
    var scrollChangedListener: ScrollChangedListener? = null

    private val selectedTextColor = Color.parseColor("#131216")
    private val unselectedTextColor = Color.parseColor("#788F83")

    init {
        overScrollMode = OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false


        // 初始化容器
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(tabsContainer, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    /**
     * This makes the same parent-intercept request as DisallowInterceptHorizontalScrollView, so
     * swipes on the tab row scroll the row instead of a parent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so the listener gets the scroll offset once the first layout pass has run.
        scheduleScrollChangedNotification()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        // Pager selection is what drives selectTab. Tab clicks reach it only indirectly, by
        // changing the pager's current item.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
    }

    interface ScrollChangedListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    fun scheduleScrollChangedNotification() {
        // Deferred with post so that scrollX reflects any layout done after this call, for example
        // right after setTabs.
        post { notifyScrollChanged(this) }
    }

    private fun smoothCenterSelectedTab(layout: TheaterTabLayout) {
        layout.centerSelectedTab()
    }

    private fun centerSelectedTabInstant(layout: TheaterTabLayout) {
        layout.centerSelectedTab(smooth = false)
    }

    private fun notifyScrollChanged(layout: TheaterTabLayout) {
        layout.scrollChangedListener?.onScrollChanged(
            layout.scrollX,
            -1,
            -1,
            -1
        )
    }

    private fun onTabClicked(
        layout: TheaterTabLayout,
        index: Int,
        tabData: TabData,
        view: View
    ) {
        // Logs the click with the tab's id and its label (an empty string if the label is null)
        // before switching pages.
        ActionLogger.reportClick(
            "page_theater_top_classification_click",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "top_classification")
            putAny("top_classification_id", tabData.id)
            putAny("top_classification_name", tabData.label.orEmpty())
        }
        // Jumps without animation. With no pager set, a click only logs and no tab becomes
        // selected.
        layout.viewPager?.setCurrentItem(index, false)
    }

    fun onPageSelected(position: Int) {
        // Do nothing.
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do nothing.
    }

    fun onPageScrollStateChanged(state: Int) {
        // Do nothing.
    }

    /**
     * Starts up to two independent Glide loads. Null or blank URLs are skipped, so the text title
     * stays as the tab's look for that state.
     */
    fun loadTabIcons(
        binding: TheaterTabbarTabItemBinding,
        tabData: TabData,
        position: Int
    ) {
        tabData.imgSelected?.takeIf { it.isNotBlank() }?.let { iconUrl ->
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .into(SelectedTabIconTarget(tabData, this, position, binding))
        }
        tabData.imgUnselected?.takeIf { it.isNotBlank() }?.let { iconUrl ->
            Glide.with(context)
                .asBitmap()
                .load(iconUrl)
                .into(UnselectedTabIconTarget(tabData, this, position, binding))
        }
    }

    fun selectTab(index: Int) {
        setCurrentSelectedIndex(index)
    }

    private fun setCurrentSelectedIndex(value: Int) {
        // Re-selecting the current index returns early, so it neither restyles nor recenters.
        if (value == currentSelectedIndex) return

        // -1 has no view to restyle, so only a real previous selection is reverted.
        if (currentSelectedIndex != -1) {
            applyUnselectedStyle(currentSelectedIndex)
        }
        currentSelectedIndex = value
        applySelectedStyle(currentSelectedIndex)

        // A detached view has no screen position yet, so centering is posted to run later instead.
        if (isAttachedToWindow) {
            centerSelectedTab()
        } else {
            post { smoothCenterSelectedTab(this) }
        }
    }

    /**
     * Scrolls so the selected tab sits horizontally centered on the screen. It measures from the
     * tab's on-screen left edge rather than its offset inside the container.
     */
    fun centerSelectedTab(smooth: Boolean = true) {
        // With no selection it posts an instant, non-animated call for a later frame and scrolls
        // nothing now.
        if (currentSelectedIndex == -1) {
            post { centerSelectedTabInstant(this) }
            return
        }

        val selectedView = tabViewBindings[currentSelectedIndex].root
        val itemWidth = selectedView.width
        // A tab that has not been laid out yet has zero width and no meaningful position, so
        // nothing is scrolled.
        if (itemWidth == 0) return

        val location = IntArray(2)
        selectedView.getLocationOnScreen(location)

        // Worked example: with ScreenUtils.getScreenWidth() = 1080 and a 200px tab, offset is 440. A tab whose left
        // edge is at 700 on screen gives scrollDistance -260, so the view scrolls right by 260 and
        // the tab lands at 440.
        val offset = (ScreenUtils.getScreenWidth() - itemWidth) / 2
        val relativePosition = location[0]
        val scrollDistance = offset - relativePosition

        if (smooth) {
            smoothScrollBy(-scrollDistance, 0)
        } else {
            scrollBy(-scrollDistance, 0)
        }
    }

    /**
     * index must be valid for both tabs and tabViewBindings; an out-of-range index throws.
     */
    fun applySelectedStyle(index: Int) {
        val binding = tabViewBindings[index]
        val tabData = tabs[index]
        binding.tabTitle.setTextColor(selectedTextColor)
        binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
        binding.tabIcon.visibility = VISIBLE
        // A loaded selected icon replaces the title. Otherwise the enlarged title is shown
        // together with the badge and the background.
        if (tabData.selectedBitmap != null) {
            binding.tabTitle.visibility = GONE
            binding.tabIcon.visibility = VISIBLE
            binding.tabIcon.setImageBitmap(tabData.selectedBitmap)
        } else {
            binding.tabTitle.visibility = VISIBLE
            binding.tabIcon.visibility = GONE
            binding.tabBadge.setImageResource(com.jz.xydj.R.mipmap.icon_tabbar_sel)
            binding.tabBadge.visibility = VISIBLE
            binding.tabBackground.visibility = VISIBLE
        }
    }

    fun applyUnselectedStyle(index: Int) {
        val binding = tabViewBindings[index]
        val tabData = tabs[index]
        binding.tabTitle.setTextColor(unselectedTextColor)
        binding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // A loaded unselected icon replaces the title. In both branches the badge and background
        // are hidden, which undoes the selected styling.
        if (tabData.unselectedBitmap != null) {
            binding.tabTitle.visibility = GONE
            binding.tabIcon.visibility = VISIBLE
            binding.tabIcon.setImageBitmap(tabData.unselectedBitmap)
            binding.tabBadge.visibility = GONE
            binding.tabBackground.visibility = GONE
        } else {
            binding.tabTitle.visibility = VISIBLE
            binding.tabIcon.visibility = GONE
            binding.tabBadge.visibility = GONE
            binding.tabBackground.visibility = GONE
        }
    }

    /**
     * Receives the selected-state bitmap for the tab at position and caches it on tabData so later
     * applySelectedStyle calls can use it. It shows the bitmap right away only if that tab is
     * currently selected.
     */
    class SelectedTabIconTarget(
        private val tabData: TabData,
        private val layout: TheaterTabLayout,
        private val position: Int,
        private val binding: TheaterTabbarTabItemBinding
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            tabData.selectedBitmap = resource
            if (layout.currentSelectedIndex == position) {
                binding.tabTitle.visibility = View.GONE
                binding.tabIcon.visibility = View.VISIBLE
                binding.tabIcon.setImageBitmap(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op.
        }

        /**
         * On failure the title is made visible, so the tab still has a label.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.tabTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Mirror of SelectedTabIconTarget for the unselected bitmap. The bitmap is shown at once only
     * when the tab at position is not the selected one.
     */
    class UnselectedTabIconTarget(
        private val tabData: TabData,
        private val layout: TheaterTabLayout,
        private val position: Int,
        private val binding: TheaterTabbarTabItemBinding
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            tabData.unselectedBitmap = resource
            if (layout.currentSelectedIndex != position) {
                binding.tabTitle.visibility = View.GONE
                binding.tabIcon.visibility = View.VISIBLE
                binding.tabIcon.setImageBitmap(resource)
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // No-op.
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.tabTitle.visibility = View.VISIBLE
        }
    }

    /**
     * This replaces every tab view. currentSelectedIndex is kept from before while it is still in
     * range.
     */
    fun setTabs(tabs: MutableList<TabData>) {
        // Old views and bindings are dropped first, so the indices in both lists start again from
        // 0.
        tabsContainer.removeAllViews()
        tabViewBindings.clear()
        this.tabs.clear()
        this.tabs.addAll(tabs)
        tabs.forEachIndexed { index, tabData ->
            val binding = TheaterTabbarTabItemBinding.inflate(layoutInflater, tabsContainer, false)
            tabViewBindings.add(binding)

            // index and tabData are captured per tab, so each click reports its own position.
            binding.root.setOnClickListener { view ->
                onTabClicked(
                    layout = this,
                    index = index,
                    tabData = tabData,
                    view = view
                )
            }
            binding.tabTitle.text = tabData.label
            // Colors the title by the kept selection before the styles below are applied.
            binding.tabTitle.setTextColor(if (currentSelectedIndex == index) selectedTextColor else unselectedTextColor)
            loadTabIcons(binding, tabData, index)
            tabsContainer.addView(binding.root)
        }

        // The kept index is restyled on the new bindings directly, skipping
        // setCurrentSelectedIndex and its early return. For example, index 2 stays selected with 5
        // new tabs but resets to -1 with only 2.
        if (currentSelectedIndex in this.tabs.indices) {
            applySelectedStyle(currentSelectedIndex)
        } else {
            currentSelectedIndex = -1
        }

        // Reports the scroll offset to the listener after the new row has been laid out.
        scheduleScrollChangedNotification()
    }
}
