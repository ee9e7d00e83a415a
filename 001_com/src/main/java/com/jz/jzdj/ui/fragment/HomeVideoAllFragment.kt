/*
 * Builds a horizontal pager of discovery tabs from a tab config read through SPUtils, falling back
 * to a single recommend tab, and opens on the stored selected tab. The adapter keeps a reference
 * to the VideoFragment it creates for the recommend tab, and the swipe listener and refreshPage
 * act on it. A touch listener on the pager's inner RecyclerView watches for a leftward drag while
 * the last tab is the fully visible recommend page, and then opens that page's current video in
 * ShortVideoActivity2. An EventBus handler jumps back to the recommend tab, and applySlideOffset
 * fades and shifts the header. tabList is assigned in initView, so every other member that reads
 * it needs initView to have run first.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentHomeVideoAllBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.util.SPUtils
import event.HomePageWatchEvent
import kotlin.math.pow
import kotlin.math.sqrt
import listener.PagerAttachStateListener
import model.RecommendVideoModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.GestureState
import tab.HomeTabConfigurationStrategy
import tab.HomeTabSelectedListener
import util.ViewPagerUtils

class HomeVideoAllFragment :
    BaseFragment<BaseViewModel, FragmentHomeVideoAllBinding>(R.layout.fragment_home_video_all),
    MainAdapter.Refreshable {

    /**
     * Set only when the pager creates the recommend page, so the swipe and refresh paths do
     * nothing while it is null.
     */
    private var videoFragment: VideoFragment? = null
    private lateinit var tabList: List<FindTabBean>

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.ivSearch.setOnClickListener(FragmentClickListener(2, this))

        // Default config with one recommend tab and ids of -1, used for the SPUtils read and as
        // the fallback list.
        val findTabsConfigBean = FindTabsConfigBean(
            listOf(
                FindTabBean(-1, FindTab.TAB_RECOMMEND.type, "推荐"),
            ),
            -1
        )
        val find_tabs_config = "find_tabs_config"
        val findTabsConfigBean1 = SPUtils.getObject<FindTabsConfigBean>(
            findTabsConfigBean,
            find_tabs_config
        )
        // Drops tabs whose type matches no FindTab, so createFragment's error branch is not
        // reached for stored tabs; if every tab is dropped, the single default recommend tab is
        // used.
        tabList =
            findTabsConfigBean1.tabs.filter { tab -> FindTab.values().any { it.type == tab.type } }.ifEmpty { findTabsConfigBean.tabs }
        // Example: tabs [hot id 3, recommend id 5] with selectedId 5 give idx 1; an id not in the
        // list gives -1, which becomes 0.
        var idx = tabList.indexOfFirst { it.id == findTabsConfigBean1?.selectedId }.takeIf { it != -1 } ?: 0

        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = tabList.size

            override fun createFragment(position: Int) = when (tabList[position].type) {
                // Each creation of a recommend page replaces the reference, so it points at the
                // most recently created instance.
                FindTab.TAB_RECOMMEND.type -> VideoFragment().also { videoFragment = it }
                FindTab.TAB_HOT_LIST.type -> HotVideoListFragment()
                FindTab.TAB_SQUARE.type -> SquareFragment()
                else -> error("下发未支持的tab类型无需处理，前面会做过滤")
            }
        }
        binding.tabLayout.addOnTabSelectedListener(HomeTabSelectedListener(this))
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            HomeTabConfigurationStrategy(this)
        ).attach()
        // Passing false jumps straight to the stored tab without a scroll animation.
        binding.pager.setCurrentItem(idx, false)

        ViewPagerUtils.getRecyclerView(binding.pager)?.addOnAttachStateChangeListener(PagerAttachStateListener())

        // Swiping left on the last tab (when it is the recommend tab) opens the current recommended video
        ViewPagerUtils.getRecyclerView(binding.pager)?.setOnTouchListener(object : View.OnTouchListener {

            // (-1, -1) marks that no gesture is being tracked yet.
            private val downPoint = Point(-1, -1)
            // Decided once at the start of each gesture and kept for its later moves.
            private var isLastItem = false
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While gestures are disabled, nothing is tracked and the event passes through to
                // the pager.
                if (GestureState.disabled.value == true) return false

                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        // The first DOWN or MOVE of a gesture records the start point and checks
                        // the page; later MOVEs measure the drag from it.
                        if (downPoint.x == -1 && downPoint.y == -1) {
                            downPoint.set(x, y)

                            val mgr = (v as RecyclerView).layoutManager as LinearLayoutManager
                            val lastIdx = mgr.findLastCompletelyVisibleItemPosition()
                            // The layout manager returns -1 when no page is fully visible, for
                            // example in the middle of a page scroll.
                            isLastItem = if (lastIdx == -1) {
                                false
                            } else {
                                // True only when the recommend tab is the last one; with tabs
                                // [hot, recommend] and page 1 fully visible this is true.
                                lastIdx == tabList.size - 1 && tabList[lastIdx].type == FindTab.TAB_RECOMMEND.type
                            }
                        } else if (isLastItem) {
                            val disX = x - downPoint.x
                            val disY = y - downPoint.y
                            val distance = sqrt((disX.toDouble()).pow(2.0) + (disY.toDouble()).pow(2.0))

                            // Needs leftward motion and a straight-line distance over 40dp;
                            // dragging from (300,500) to (260,480) gives disX -40 and a distance
                            // of about 44.7px, which passes on a screen where 40dp is 40px.
                            if (disX < 0 && distance > SizeUtils.dp2px(40f)) {
                                // Opens a video only when the current item is a
                                // RecommendVideoModel with itemType 0 and a video; otherwise
                                // nothing happens.
                                videoFragment?.let { videoFragment ->
                                    (videoFragment.bindingAdapter
                                        ?.models
                                        ?.getOrNull(videoFragment.curPosition) as? RecommendVideoModel)
                                        ?.takeIf { it.itemType == 0 }
                                        ?.video?.let { theater ->
                                            ShortVideoActivity2.start(
                                                parent_id = theater.parent_id,
                                                source = 25,
                                                title = theater.title,
                                                material_id = theater.material_id.toString()
                                            )
                                        }
                                }
                                // Clearing the flag stops later moves in the same gesture from
                                // launching again, because downPoint stays set until UP or CANCEL.
                                isLastItem = false
                            }
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Resetting both fields lets the next touch start a new gesture.
                        downPoint.set(-1, -1)
                        isLastItem = false
                    }

                    else -> {}
                }
                // Returning false keeps every event flowing to the RecyclerView, so normal paging
                // still works.
                return false
            }
        })
    }

    /**
     * Offset 0 leaves the header fully shown; 0.5 gives alpha 0.5 and a 2dp downward shift; 1
     * makes it transparent and shifts it 4dp.
     */
    fun applySlideOffset(offset: Float, hideSearch: Boolean) {
        binding.tabLayout.alpha = 1 - offset
        binding.ivSearch.alpha = 1 - offset

        binding.tabLayout.translationY = SizeUtils.dp2px(4f) * offset
        binding.ivSearch.translationY = SizeUtils.dp2px(4f) * offset

        binding.ivSearch.visibility = if (hideSearch) View.INVISIBLE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false)
        SaturationManager.applySaturation(requireActivity())
    }

    /**
     * Runs on the main thread because it changes the pager page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomePageWatchEvent(event: HomePageWatchEvent) {
        // Catches exceptions such as reading tabList before initView assigns it, and logs them
        // instead of crashing.
        try {
            // Falls back to the first page when no recommend tab is present.
            val recommendIndex =
                tabList.indexOfFirst { it.type == FindTab.TAB_RECOMMEND.type }.takeIf { it != -1 } ?: 0
            binding.pager.setCurrentItem(recommendIndex, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each type is matched against the stored tab types, both when filtering the tab list and when
     * choosing a page fragment.
     */
    enum class FindTab(val type: String) {
        TAB_RECOMMEND("FIND_TAB_PREFER_THEATER"),
        TAB_HOT_LIST("FIND_TAB_HOT_PLAY"),
        TAB_SQUARE("FIND_TAB_SQUARE")
    }

    override fun refreshPage() {
        if (!isPrepared()) {
            return
        }
        val position = binding.pager.currentItem

        // Only the recommend page is refreshed; other tabs ignore the call.
        if (tabList[position].type == FindTab.TAB_RECOMMEND.type) {
            videoFragment?.let {
                // Both positions are reset to 0 before autoRefresh starts the refresh.
                it.mVideoPosition = 0
                it.lastRefreshedVideoPosition = 0
                it.binding.refreshLayout.autoRefresh()
            }
        }
    }

    private val tabColor by lazy {
        // Built on first access only, as a right-to-left linear gradient through three colours.
        GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.RIGHT_LEFT
            gradientType = GradientDrawable.LINEAR_GRADIENT
            colors = intArrayOf(
                Color.parseColor("#EDFFD7"), Color.parseColor("#7FF1B2"), Color.parseColor("#38E2FF")
            )
        }
    }

    override fun registerEventBus(): Boolean = true
}
