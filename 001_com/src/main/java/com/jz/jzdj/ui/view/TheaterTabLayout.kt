/*
 * Draws a horizontally scrolling tab strip. setTabs inflates one item per TheaterTab into a
 * horizontal LinearLayout, starts Glide loads for optional selected and normal icons, and selects
 * index 0. The currentSelectedIndex setter restyles the old and new tab: 14sp grey versus 18sp
 * dark text, or a loaded bitmap shown in place of the text. It also smooth-scrolls the new tab
 * toward the screen centre. A tab click only moves the linked viewPager; the selection itself
 * changes when the owner sets currentSelectedIndex.
 */
package com.jz.jzdj.ui.view

import com.blankj.utilcode.util.ScreenUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import tab.TheaterTab

class TheaterTabLayout (context: Context, attrs: AttributeSet?) : HorizontalScrollView(
    context,
    attrs
) {

    constructor(context: Context) : this(context, null)
    /**
     * Set by the owner. While it is null, tab clicks do nothing.
     */
    var viewPager: ViewPager2? = null
    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * tabs and tabBindings are parallel lists, and the same index names the same tab in both.
     */
    private val tabs = arrayListOf<TheaterTab>()
    private val tabBindings = arrayListOf<TheaterTabbarTabItemBinding>()
    private val selectedColor = Color.parseColor("#2E2E2E")
    private val unselectedColor = Color.parseColor("#999999")
    /**
     * Added in init as the scroll view's only child and holding every tab view.
     */
    private val tabsContainer: LinearLayout = LinearLayout(context)

    /**
     * -1 means nothing is selected yet. The setter indexes tabBindings directly, so a value other
     * than -1 outside the built tabs throws. Setting the same value is a no-op.
     */
    var currentSelectedIndex: Int = -1
        set(value) {
            val currentIndex = field
            if (value == currentIndex) return
            // Storing -1 leaves all views as they are; setTabs relies on this to force a full
            // restyle.
            if (value == -1) {
                field = value
                return
            }
            // The old tab is restyled as unselected: its normal bitmap replaces the text if one
            // has loaded, and the text is shown otherwise.
            if (currentIndex != -1) {
                val currentBinding = tabBindings[currentIndex]
                val currentTab = tabs[currentIndex]
                currentBinding.tvTab.setTextColor(unselectedColor)
                currentBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                if(currentTab.normalBitmap!=null){
                    currentBinding.tvTab.visibility = View.GONE
                    currentBinding.ivTab.visibility = View.VISIBLE
                    currentBinding.ivTab.setImageBitmap(currentTab.normalBitmap)
                }else{
                    currentBinding.tvTab.visibility = View.VISIBLE
                    currentBinding.ivTab.visibility = View.GONE
                }
            }
            field = value
            val selectedBinding = tabBindings[value]
            val selectedTab = tabs[value]
            selectedBinding.tvTab.setTextColor(selectedColor)
            selectedBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
            // The selected tab shows its selected bitmap if one has loaded, and its enlarged text
            // otherwise.
            if(selectedTab.selectedBitmap!=null){
                selectedBinding.tvTab.visibility = View.GONE
                selectedBinding.ivTab.visibility = View.VISIBLE
                selectedBinding.ivTab.setImageBitmap(selectedTab.selectedBitmap)
            }else{
                selectedBinding.tvTab.visibility = View.VISIBLE
                selectedBinding.ivTab.visibility = View.GONE
            }
            val tabView = tabBindings[value].root
            // The name scrollX actually holds the tab's width. Example: with ScreenUtils.getScreenWidth() = 1080, width
            // 200 and left edge at 900, dx = (1080 - 200) / 2 - 900 = -460. The strip then scrolls
            // by 460, moving the tab's left edge to 440.
            val scrollX = tabView.width
            // A width of 0 means the tab is not laid out yet, as right after setTabs, so no scroll
            // happens for that first selection.
            if (tabView.width != 0) {
                val intArray = IntArray(2)
                tabView.getLocationOnScreen(intArray)
                // 将选中的标签滚动到屏幕中间
                val dx = (ScreenUtils.getScreenWidth() - scrollX) / 2 - intArray[0]
                val offsetDx = -dx
                smoothScrollBy(offsetDx, 0)
            }
        }

    init {
        // Turns off overscroll glow and the scroll bar, then sets up the single horizontal
        // container.
        setOverScrollMode(OVER_SCROLL_NEVER)
        isHorizontalScrollBarEnabled = false
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(
            tabsContainer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Replaces all tabs. The caller's TheaterTab objects are kept as references, and the loaded
     * icons are written back into them.
     */
    fun setTabs(tabs: List<TheaterTab>) {
        tabsContainer.removeAllViews()
        tabBindings.clear()
        this.tabs.clear()
        this.tabs.addAll(tabs)
        tabs.forEachIndexed { index, it ->
            val bing = TheaterTabbarTabItemBinding.inflate(
                layoutInflater,
                tabsContainer,
                false
            )
            tabBindings.add(bing)
            bing.root.setOnClickListener {
                // The click only moves the pager; the highlight follows when the pager's page
                // callback sets currentSelectedIndex.
                viewPager?.setCurrentItem(index,false)
            }
            bing.tvTab.text = it.title

            val selectedUrl = it.selectedIconUrl?.takeIf { url ->
                url.isNotBlank()
            }

            if (selectedUrl != null) {
                // During this loop currentSelectedIndex still holds the value from before the
                // call, because the reset happens only after the loop.
                if (currentSelectedIndex == index) {
                    // INVISIBLE keeps the text's space while the icon loads. It becomes GONE once
                    // the bitmap arrives.
                    bing.tvTab.visibility = View.INVISIBLE
                }
                Glide.with(context)
                    .asBitmap()
                    .load(selectedUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The bitmap is stored on the tab so later setter calls can reuse it.
                            // It is shown right away only if this tab is selected when the load
                            // finishes.
                            tabs[index].selectedBitmap = resource
                            if (currentSelectedIndex == index) {
                                bing.tvTab.visibility = View.GONE
                                bing.ivTab.visibility = View.VISIBLE
                                bing.ivTab.setImageBitmap(resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Placeholder不需要处理
                        }
                    })
            }

            val normalUrl = it.normalIconUrl?.takeIf { url ->
                url.isNotBlank()
            }

            if (normalUrl != null) {
                // An unselected tab with a normal icon hides its text until that icon loads.
                if (currentSelectedIndex != index) {
                    bing.tvTab.visibility = View.INVISIBLE
                }

                Glide.with(context)
                    .asBitmap()
                    .load(normalUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Stored for the setter's unselected styling, and shown now only if
                            // this tab is not selected.
                            tabs[index].normalBitmap = resource
                            if (currentSelectedIndex != index) {
                                bing.tvTab.visibility = View.GONE
                                bing.ivTab.visibility = View.VISIBLE
                                bing.ivTab.setImageBitmap(resource)
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }


            tabsContainer.addView(bing.root)
        }
        // Setting -1 first makes the next assignment differ from the stored value, so index 0 is
        // restyled even if it was already selected, and the old-tab branch is skipped. With an
        // empty list, the second assignment indexes a binding that does not exist.
        currentSelectedIndex = -1
        currentSelectedIndex = DEFAULT_SELECTED_INDEX
    }

}
