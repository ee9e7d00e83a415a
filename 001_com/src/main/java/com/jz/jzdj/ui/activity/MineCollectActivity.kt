/*
 * Shows the user's collections in a ViewPager2 with a theater tab and, only when showBookshelf is
 * true, a bookshelf tab. Route extras choose the opening tab, whether it opens in edit mode, and a
 * fromType that changes back and close behaviour. Edit state lives in the view model: checkAll
 * belongs to tab 0 and hasSelection to tab 1. Observers update the toolbar only for the tab
 * currently shown, and the page callback re-evaluates the right button on each page switch. The
 * magic indicator follows the pager through that callback rather than being bound to it directly.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxFloat
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的收藏页
 */
@Route(path = "/app/mineCollect")
class MineCollectActivity : BaseActivity<MineCollectViewModel, ActivityMineCollectBinding>(R.layout.activity_mine_collect) {

    /**
     * Filled by ARouter from the "isEdit" extra; 1 opens the initial tab in edit mode, any other
     * value does not.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var editMode: Int = 0

    /**
     * When 1, the back button is hidden, the right button closes the page while editing, and
     * finish skips the exit animation.
     */
    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "currentTab")
    @JvmField
    var currentTab: Int = 0

    /**
     * Must be set before initMagicIndicator runs, because the tab count and titles are fixed when
     * the adapters are built.
     */
    var showBookshelf = false

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar).init()
        viewModel.selectedCount = fromType

        // Hidden only for fromType 1, where the page is left through the right button or system
        // back.
        binding.toolbarBack.setVisibleOrGone(fromType != 1)

        binding.toolbarBack.clickWithDebounce {
            onBackPressed()
        }

        // The right button toggles edit mode for the tab in view. With fromType 1 and edit mode
        // already on, it closes the page instead, so a page opened as (fromType 1, isEdit 1) shows
        // "取消" and closes on tap.
        binding.toolbarRight.clickWithDebounce {
            val theaterTab = binding.pager.currentItem == 0
            if (theaterTab) {
                if (viewModel.checkAll.value == true && fromType == 1) {
                    finish()
                } else {
                    viewModel.checkAll.value = !(viewModel.checkAll.value == true)
                }
            } else {
                if (viewModel.hasSelection.value == true && fromType == 1) {
                    finish()
                } else {
                    viewModel.hasSelection.value = !(viewModel.hasSelection.value == true)
                }
            }
        }

        // The adapter is set first so that the page callback and setCurrentItem calls below
        // operate on real pages.
        initMagicIndicator()
        bindPageChangeCallback()
        // With a single tab the indicator is hidden, a fixed title is shown, and any requested
        // currentTab is forced to 0, since index 1 would not exist.
        if (!showBookshelf) {
            currentTab = 0
            binding.indicator.setGone()
            binding.toolbarTitle.text = "收藏"
            binding.toolbarTitle.setVisible()
        }
        binding.pager.setCurrentItem(currentTab, false)
        // Edit mode is pushed only into the flag of the tab actually opened; the other tab starts
        // with its flag unset.
        if (currentTab == 0) {
            viewModel.checkAll.value = editMode == 1
        } else {
            viewModel.hasSelection.value = editMode == 1
        }
    }

    fun bindPageChangeCallback() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Tab 0 hides the button while loading is true and tab 1 while deleteVisible is
                // true; invisible rather than gone keeps the toolbar layout stable.
                binding.toolbarRight.setVisibleOrInvisible((position == 0 && viewModel.loading.value != true)
                    || (position == 1 && viewModel.deleteVisible.value != true))
                binding.indicator.onPageSelected(position)
            }
        })
        // Resets the pager to 0; initView then moves it to currentTab, so that call must stay
        // after this one.
        binding.pager.setCurrentItem(0, false)
    }

    override fun initObserver() {
        super.initObserver()
        // Each observer acts only when its own tab is current, so state changes on the hidden tab
        // leave the toolbar alone.
        viewModel.checkAll.observe(this) { checked ->
            if (binding.pager.currentItem == 0) {
                // Swiping is disabled while editing so the user cannot leave a tab mid-selection.
                binding.pager.setUserInputEnabled(!checked)
                binding.toolbarRight.text = if (checked) "取消" else "编辑"
                // With two tabs the indicator shows titles, so a title appears only during
                // editing; with one tab the fixed title set in initView is kept.
                if (showBookshelf) {
                    binding.toolbarTitle.text = "短剧收藏"
                    binding.toolbarTitle.setVisibleOrGone(checked)
                }
            }
        }

        viewModel.hasSelection.observe(this) { checked ->
            if (binding.pager.currentItem == 1) {
                binding.pager.setUserInputEnabled(!checked)
                binding.toolbarRight.text = if (checked) "取消" else "编辑"
                binding.toolbarTitle.text = "小说书架"
                binding.toolbarTitle.setVisibleOrGone(checked)
            }
        }

        // Changes to loading and deleteVisible refresh the button immediately; onPageSelected
        // covers the case where the tab changes afterwards.
        viewModel.loading.observe(this) {
            if (binding.pager.currentItem == 0) {
                binding.toolbarRight.setVisibleOrInvisible(!it)
            }
        }

        viewModel.deleteVisible.observe(this) {
            if (binding.pager.currentItem == 1) {
                binding.toolbarRight.setVisibleOrInvisible(!it)
            }
        }
    }

    /**
     * The titles list drives both getItemCount and getCount, so the pager and indicator always
     * agree on the number of tabs.
     */
    fun initMagicIndicator() {
        val titles = mutableListOf<String>()
        titles.add("短剧")
        if (showBookshelf) titles.add("书架")

        binding.pager.apply {
            adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = titles.size
                override fun createFragment(position: Int): Fragment {
                    // Position 0 is the theater fragment and any other position the book fragment;
                    // the tab indexes used for checkAll and hasSelection rely on this order.
                    return if (position == 0) MineCollectTheaterFragment() else MineCollectBookFragment()
                }
            }
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.let {
            it.setAdjustMode(true)
            it.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    // Draws a 20×6 dp gradient bar under the selected title.
                    return CommonPagerIndicator(this@MineCollectActivity).apply {
                        setDrawableHeight(6F.dpToPxInt())
                        setDrawableWidth(20F.dpToPxInt())
                        indicatorDrawable = ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
                        mode = 2
                    }
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val view = ColorTransitionPagerTitleView(this@MineCollectActivity)
                    view.normalColor = Color.parseColor("#999999")
                    view.selectedColor = Color.parseColor("#131216")
                    view.text = titles[index]
                    view.setBoldTypeface(true)
                    view.textSize = 16f
                    view.setLineSpacing(2f.dpToPxFloat(), 0f)
                    view.setHeight(24.dpToPxInt())
                    view.setPadding(0, 0, 0, 4.dpToPxInt())
                    // Title taps go through onTitleClick and jump without animation, matching the
                    // setCurrentItem(…, false) calls elsewhere.
                    view.setOnClickListener { 
                        onTitleClick(index, it)
                    }
                    return view
                }

                // Tab switching is blocked while either tab is in edit mode
                private fun onTitleClick(index: Int, view: View) {
                    if (viewModel.checkAll.value != true && viewModel.hasSelection.value != true) {
                        binding.pager.setCurrentItem(index, false)
                    }
                }
            }
        }
        binding.indicator.setNavigator(commonNavigator)
    }

    /**
     * Runs after super.finish so the zero animation replaces the default exit transition for
     * fromType 1.
     */
    override fun finish() {
        super.finish()
        if (fromType == 1) overridePendingTransition(0, 0)
    }

    /**
     * Reports a "page_collect_show" event on every resume, tagged with the page name from
     * describe().
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        ActionLogger.reportShow("page_collect_show", describe()) {
            putAny("action", "page_view")
            putAny("page", describe())
        }
    }

    override fun describe() = "page_collect"
}
