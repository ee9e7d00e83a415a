/*
 * Shows rank-list tabs as swipeable pages with a scrolling title indicator above them. initData
 * stores the entrance and asks the view model to load tabs. Each non-empty tab list then builds
 * the ViewPager2 pages and the indicator from that same list and picks the starting page. The app
 * bar's scroll offset feeds viewModel.appBarCollapsed and liveState.progress. The collapsed flag
 * is read only when indicator and title views are created, and each liveState.loading emission
 * asks the navigator to refresh. Page changes copy the selected tab's title and top image URL into
 * liveState, which the layout binding reads.
 */
package com.jz.jzdj.theatertab.view

import com.blankj.utilcode.util.ResourceUtils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAllRankListBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListViewModel
import com.jz.jzdj.ui.dialog.RankRuleDialog
import com.jz.jzdj.ui.view.CommonPagerIndicator
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.common.ext.LogUtil
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.dp
import com.lib.common.ext.setBoldTypeface
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisibleOrGone
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.util.getStatusBarHeight
import app.statusview.setRetryListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlin.math.abs

@Route(path = "/app/theater/allRankList")
class AllRankListActivity :
    BaseActivity<AllRankListViewModel, ActivityAllRankListBinding>(R.layout.activity_all_rank_list) {

    companion object {

    }

    /**
     * When 1, the tabs observer selects the first tab whose isHot is true. It is reset to 0 after
     * that first selection, so a later tab list does not jump to the hot tab again.
     */
    @JvmField
    @Autowired(name = "isNeedToHot")
    var needToHot: Int = 0

    /**
     * Copied into viewModel.pageIndex in initData, and sent as a string in every page-view event.
     */
    @JvmField
    @Autowired(name = "entrance")
    var entrance: Int = 0

    /**
     * A positive value selects the tab with this id, but only when needToHot is not 1. Zero or a
     * negative value is ignored. Like needToHot, it is cleared after the first selection.
     */
    @JvmField
    @Autowired(name = "location_rank_id")
    var locationRankId: Int = 0

    /**
     * createFragment switches over this enum without an else branch, so a new constant will not
     * compile until it is given a fragment there.
     */
    enum class RankListType(val type: Int) {
        THEATER(1),
        COLLECTION(2);
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun describe(): String {
        return "page_rank_list"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    fun initMagicIndicator(tabs: List<AllRankListTabVM>) {
        // With adjust mode off, titles keep their own padded width instead of sharing the bar
        // width equally.
        binding.tabIndicator.navigator = CommonNavigator(this).apply {
            setAdjustMode(false)
            setAdapter(object : CommonNavigatorAdapter() {

                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // The indicator is 18dp wide and 4dp tall. Its drawable is chosen from
                    // appBarCollapsed at the moment it is created: white when collapsed, dark
                    // otherwise.
                    return CommonPagerIndicator(this@AllRankListActivity).apply {
                        setDrawableHeight(dp(4))
                        setDrawableWidth(dp(18))
                        mode = 2
                        indicatorDrawable = if (viewModel.appBarCollapsed) {
                            ResourceUtils.getDrawable(R.drawable.shape_white_2)
                        } else {
                            ResourceUtils.getDrawable(R.drawable.shape_543f39_2)
                        }
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return object : ColorTransitionPagerTitleView(this@AllRankListActivity) {
                        /**
                         * Regular weight at 16sp; onSelected below switches to bold at 18sp.
                         */
                        override fun onDeselected(index: Int, totalCount: Int) {
                            setBoldTypeface(false)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            setBoldTypeface(true)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        }
                    }.apply {
                        text = tabs[index].title
                        height = dp(26)
                        gravity = Gravity.CENTER
                        setPadding(dp(10), 0, dp(10), 0)
                        // Jumps straight to the page without animation. The page callback in
                        // initViewPager then updates the header title and image.
                        setOnClickListener {
                            binding.viewPager.setCurrentItem(index, false)
                        }

                        // Colours are fixed when the title view is built, so switching between the
                        // light and dark palettes needs the navigator to rebuild its titles.
                        if (viewModel.appBarCollapsed) {
                            setNormalColor(Color.parseColor("#99FFFFFF"))
                            setSelectedColor(Color.parseColor("#FFFFFF"))
                        } else {
                            setNormalColor(Color.parseColor("#666666"))
                            setSelectedColor(Color.parseColor("#543F39"))
                        }
                    }
                }
            })
        }

        // Each loading emission asks the navigator to refresh, which gives the indicator and
        // titles a chance to pick up the current appBarCollapsed value.
        viewModel.liveState.loading.observe(this) {
            binding.tabIndicator.navigator.notifyDataSetChanged()
        }

    }

    fun initViewPager(tabs: List<AllRankListTabVM>) {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the header bound to the current tab. desc receives the tab's topBgImgUrl,
                // not a text description.
                viewModel.liveState.title.value = tabs[position].title
                viewModel.liveState.desc.value = tabs[position].topBgImgUrl
            }
        })
        binding.viewPager.adapter = object : FragmentStateAdapter(this@AllRankListActivity) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment {
                val vm = tabs[position]
                return when (vm.tabType) {
                    RankListType.THEATER,
                    RankListType.COLLECTION ->
                        AllRankListCommonFragment.newInstance(vm)
                }
            }

            // Lets the RecyclerView keep as many off-screen page views as there are tabs. For
            // example, with 5 tabs, revisiting a page does not need it rebound.
            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                recyclerView.setItemViewCacheSize(tabs.size)
                super.onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * The status view uses a white background and a loading layout specific to this screen. Retry
     * calls loadTabs again, which goes back through the tabs observer.
     */
    fun initStatusView2(statusView: StatusView) {
        statusView.mStatusConfig.apply {
            setBackgroundColor(Color.WHITE)
            setLoadingLayout(R.layout.status_layout_loading_all_rank_list)
        }
        statusView.setRetryListener {
            viewModel.loadTabs()
        }
    }

    override fun initData() {
        // pageIndex is assigned before loadTabs is called.
        viewModel.pageIndex = entrance
        viewModel.loadTabs()
    }

    override fun initObserver() {

        viewModel.tabsLiveData.observe(this) { tabList ->
            if (tabList.isEmpty()) {
                // An empty list leaves the pager without an adapter and the indicator without a
                // navigator.
                return@observe
            }

            initViewPager(tabList)
            initMagicIndicator(tabList)

            LogUtil.log("locationRankId:" + locationRankId, "itemitemitem")

            // 优先定位热门榜，其次指定的榜单 id，否则定位默认 tab
            val curPageIndex = tabList.indexOfFirst {
                if (needToHot == 1) {
                    it.isHot
                } else if (locationRankId > 0) {
                    it.id==locationRankId
                } else {
                    it.isDefault
                }
            }

            // indexOfFirst returns -1 when nothing matches, for example needToHot is 1 but no tab
            // is hot. That case falls back to the first page.
            val currentIndex = if (curPageIndex == -1) 0 else curPageIndex

            needToHot = 0
            locationRankId=0

            // Selects the page without a smooth scroll, so the screen opens directly on the chosen
            // tab.
            binding.viewPager.setCurrentItem(currentIndex, false)
        }

        viewModel.subtitleLiveData.observe(this) {
            // TextUtils.isEmpty treats null as empty, so the rule link is shown only for a
            // non-blank subtitle value.
            binding.rankRuleText.setVisibleOrGone(!TextUtils.isEmpty(it))
        }
    }

    override fun initView() {
        mToolbar.setGone()
        initStatusView2(binding.statusView)

        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel.liveState)

        // verticalOffset is 0 when expanded and negative while collapsing. With totalScrollRange
        // 300 and offset -75, alpha is 0.25 and progress is 0.5; from offset -150 onward, progress
        // stays at 1. The app bar counts as collapsed only at exactly -300. A zero scroll range
        // gives alpha 0 and never counts as collapsed.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val vo = abs(verticalOffset)
            val totalDistance = layout.totalScrollRange.toFloat()
            val alpha = if (totalDistance > 0) vo / totalDistance else 0f

            val appBarCollapsed = totalDistance > 0 && layout.totalScrollRange == vo
            viewModel.appBarCollapsed = appBarCollapsed
            viewModel.liveState.progress.value = (alpha * 2).coerceAtMost(1f)
        })

        binding.appBarContent.let { headerView ->
            val headerRealHeight =
                getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.all_rank_list_nav_bar_height)
            // The header's minimum height is the status bar height plus the nav bar dimension.
            headerView.minimumHeight = headerRealHeight
        }

        binding.backButton.clickWithDebounce {
            onBackPressed()
        }

        binding.rankRuleText.clickWithDebounce {
            // Reports the click before the dialog opens.
            ActionLogger.reportClick("page_rank_list_rule_click",describe()
            )

            val ruleDialog = RankRuleDialog(this)
            ruleDialog.show()
            // The rule text is set after show. A null subtitle becomes an empty string.
            ruleDialog.setRuleDesc(viewModel.subtitleLiveData.value ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not only on first open.
        ActionLogger.reportShow(
            "page_rank_list-page_view",
            describe()
        ) {
            putAny("action", "page_view")
            putAny("entrance", entrance.toString())
            putAny("page", describe())
        }
    }

    /**
     * The base class's error, loading and success states are all shown through the single status
     * view in the layout.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }
}
