/*
 * Hosts a ViewPager2 of child pages paired with a TabLayout, building the pages from the tab
 * config in the activity-scoped MainViewModel, filtered to the types listed in FindTab. A config
 * update replaces findTabs, refreshes the adapter and selects the default tab, while jump requests
 * select a tab by its type. findTabs is the shared state read by the adapter, the mediator, the
 * tab listeners and the touch listener, so it must be replaced before the adapter is notified. Tab
 * selection restyles the titles, icons and indicator depending on whether the book tab is chosen.
 * Scrolling of the tab strip and a left swipe on a trailing recommend page update flags in
 * FindViewModel.
 */
package com.jz.jzdj.findtab.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.databinding.FragmentFindBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.viewmodel.FindViewModel
import com.jz.jzdj.findtab.widget.FindTabLayout
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.view.WelfareToastState
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.xydj.R
import com.lib.common.ext.disableOverScroll
import com.lib.common.ext.dpToPx
import com.lib.common.ext.getDrawableRes
import com.lib.common.ext.getRecyclerView
import com.lib.common.ext.setOnSingleClickListener
import kotlin.math.pow

class FindFragment : BaseFragment<FindViewModel, FragmentFindBinding>(R.layout.fragment_find),
    MainAdapter.TabVisibility {
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Current visible tabs in display order; positions in the pager, the tab strip and this list
     * must stay the same.
     */
    var findTabs: List<FindTabBean> = emptyList()
    /**
     * One drawable instance is reused as the background of every tab's indicator view.
     */
    private val indicatorDrawable = getDrawableRes(R.drawable.shape_gradient_common_tab_indicator)

    /** 与后端 type 对应的客户端枚举（仅有客户端实现的 tab 才会被展示） */
    enum class FindTab(val type: String) {
        TAB_RECOMMEND("FIND_TAB_PREFER_THEATER"),
        TAB_HOT_LIST("FIND_TAB_HOT_PLAY"),
        TAB_SQUARE("FIND_TAB_SQUARE"),
        TAB_BOOK("FIND_TAB_BOOK"),
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with a new view.
     */
    override fun initObserver() {
        mainViewModel
            .findTabsLive
            .observe(viewLifecycleOwner) { config ->
                onFindTabsConfigChanged(config)
            }

        mainViewModel
            .jumpTarget
            .observe(viewLifecycleOwner) { target ->
                onTabSelectRequested(target)
            }
    }

    /**
     * Unknown types are dropped before indexing. For example, a list of [SQUARE, UNKNOWN,
     * RECOMMEND id 7] with default id 7 becomes [SQUARE, RECOMMEND] and selects index 1. A default
     * id that is not found falls back to index 0.
     */
    private fun onFindTabsConfigChanged(config: FindTabsConfigBean) {
        val tabs =
            config.list.filter { dto ->
                FindTab.values().any { it.type == dto.tab }
            }
        findTabs = tabs
        val newSelectedIndex = tabs.indexOfFirst { bean -> bean.id == config.defaultSelectId }
        refreshTabs(if (newSelectedIndex == -1) 0 else newSelectedIndex)
    }

    /**
     * The pair holds a main tab type and a tab type for this page. Requests for other main tabs
     * are ignored, a blank type means the recommend tab, the match ignores case, and a type that
     * is not present leaves the selection unchanged.
     */
    private fun onTabSelectRequested(target: Pair<String, String>) {
        val (mainTab, findTabType) = target
        if (mainTab != MainActivity.MainTab.PAGE_FIND.type) return

        val targetType = findTabType.takeIf { it.isNotBlank() } ?: FindTab.TAB_RECOMMEND.type
        val targetIndex = findTabs.indexOfFirst { it.tab.equals(targetType, ignoreCase = true) }
        if (targetIndex != -1) {
            binding.pager.setCurrentItem(targetIndex, false)
        }
    }

    override fun initView() {
        binding.setViewModel(
            viewModel,
        )
        binding.lifecycleOwner = viewLifecycleOwner

        // Reports the click with the current page source before opening search.
        binding.ivSearch.setOnClickListener { view ->
            ActionLogger.reportClick("discovery_click_search", PageSourceManager.getPageSourceOrDefault("")) {
                set("action", "click")
                set("page", PageSourceManager.getPageSourceOrDefault(""))
                set("element_id", "search")
            }

            SearchActivity.launch(requireContext(), "")
        }

        // Scrolls the strip to an x equal to the full content width, which the scroll view limits
        // to its furthest position, so the strip ends up at its end.
        binding.topImageView.setOnSingleClickListener {
            binding
                .tabLayout
                .children
                .firstOrNull()
                ?.let { view: View ->
                    binding.tabLayout.smoothScrollTo(
                        view.width,
                        0,
                    )
                }
        }

        binding.tabLayout.setScrollChangedListener(
            object : FindTabLayout.ScrollChangedListener {
                override fun onScrollChanged(
                    l: Int,
                    t: Int,
                    oldl: Int,
                    oldt: Int,
                ) {
                    updateMoreTabsState(l)
                }
            },
        )

        // Posted so the first check runs after layout; before that the tab layout width is 0 and
        // the arrow flag would always be false.
        binding.tabLayout.post {
            updateMoreTabsState(0)
        }

        // The adapter must be set before setupTabLayout, because TabLayoutMediator.attach throws
        // if the pager has no adapter.
        setupPagerAdapter()
        setupTabLayout()
        setupPagerTouchListener()

        binding.pager.disableOverScroll()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupPagerTouchListener() {
        // The listener is placed on ViewPager2's inner RecyclerView and always returns false, so
        // paging still receives every event and this code only observes.
        val pager = binding.pager
        pager.getRecyclerView()?.setOnTouchListener(
            object : View.OnTouchListener {
                // recordEvent says whether the current gesture started while a recommend page was
                // the last and fully visible page; lastTouchPoint at (-1, -1) means no gesture is
                // being tracked.
                var recordEvent = false
                val lastTouchPoint = Point(-1, -1)

                override fun onTouch(
                    v: View,
                    event: MotionEvent,
                ): Boolean {
                    // 弹窗显示时，禁用Tab左滑切换
                    if (WelfareToastState.getToastLiveData().value == true) {
                        return false
                    }

                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            val rawX = event.rawX.toInt()
                            val rawY = event.rawY.toInt()
                            // The first DOWN or MOVE of a gesture only records the start point and
                            // decides recordEvent; later events measure against that point.
                            if (lastTouchPoint.x == -1 && lastTouchPoint.y == -1) {
                                // 仅当最后一个 tab 为推荐且完全可见时，记录本次左滑
                                val recyclerView = v as RecyclerView
                                val lastPosition =
                                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                                recordEvent =
                                    lastPosition != RecyclerView.NO_POSITION &&
                                    lastPosition == findTabs.size - 1 &&
                                    findTabs[lastPosition].tab == FindTab.TAB_RECOMMEND.type

                                lastTouchPoint.set(rawX, rawY)
                            } else {
                                if (recordEvent) {
                                    val moveX = rawX - lastTouchPoint.x
                                    val moveY = (rawY - lastTouchPoint.y).toDouble()
                                    // Straight-line distance from the start point. If 40 dp is 120
                                    // px, a move of (-90, -80) gives about 120.4 px and fires,
                                    // because it is leftward.
                                    val distance =
                                        Math.sqrt(moveX.toDouble().pow(2.0) + moveY.pow(2.0))
                                    if (moveX < 0 && distance > 40.dpToPx()) {
                                        viewModel.tabSwitchLiveData.value = true
                                        // Cleared after firing so a single gesture sets
                                        // tabSwitchLiveData at most once.
                                        recordEvent = false
                                    }
                                }
                            }
                        }

                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_UP,
                        -> {
                            // Resetting to the sentinel makes the next gesture recompute
                            // recordEvent from the page that is visible then.
                            lastTouchPoint.set(-1, -1)
                            recordEvent = false
                        }
                    }
                    return false
                }
            },
        )
    }

    private fun setupTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Both the selected and the unselected callbacks set 20 sp, so the size does
                    // not distinguish the selected tab; colour and the indicator do.
                    val tittleTextView =
                        tab?.customView?.findViewById<TextView>(R.id.tab_title)!!

                    tittleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                    tab.customView?.let { customView ->
                        customView.findViewById<View>(R.id.tab_indicator)?.let { indicator ->
                            indicator.background = indicatorDrawable
                            // VISIBLE here and INVISIBLE on unselect keep the indicator's space,
                            // so the tab width does not change.
                            indicator.visibility = View.VISIBLE
                        }
                    }

                    val tabCount = binding.tabLayout.tabCount

                    val currentTabPosition = tab.position
                    // If a child fragment tagged "f" plus this position implements
                    // PageVisibilityCallback, its visibility sets MainActivity's dark background,
                    // and the opposite value sets the status bar colour mode.
                    val currentFragment =
                        childFragmentManager.findFragmentByTag("f${tab.position}")
                    (currentFragment as? PageVisibilityCallback)?.let { callback ->
                        (activity as? MainActivity)?.setDarkBg(callback.isPageVisible())
                        setStatusBarNavColorMode(!callback.isPageVisible())
                    }
                    // The book tab uses dark icons and dark titles; every other tab uses default
                    // icons with white titles. The loop first resets every title, including the
                    // selected one, which is then given the selected colour.
                    if (findTabs[currentTabPosition].tab == FindTab.TAB_BOOK.type) {
                        binding.ivSearch.setImageResource(R.mipmap.icon_find_search_book)
                        binding.topImageView.setImageResource(R.mipmap.icon_find_more_book)
                        // 设置其他tab的字体颜色为非选中状态，选中状态set老样式
                        for (i in 0..<tabCount) {
                            val otherTab = binding.tabLayout.getTabAt(i)
                            val normalTabTitleTv = otherTab?.customView?.findViewById<TextView>(R.id.tab_title)!!
                            normalTabTitleTv.setTextColor(Color.parseColor("#99999999"))
                        }
                        tittleTextView.setTextColor(Color.parseColor("#131216"))
                    } else {
                        // 设置顶部图标为白色
                        binding.ivSearch.setImageResource(R.mipmap.icon_find_search_default)
                        binding.topImageView.setImageResource(R.mipmap.icon_find_more_default)
                        // 设置其他tab的字体颜色为非选中状态，选中状态set老样式
                        for (i in 0..<tabCount) {
                            val otherTab = binding.tabLayout.getTabAt(i)
                            val normalTabTitleTv = otherTab?.customView?.findViewById<TextView>(R.id.tab_title)!!
                            normalTabTitleTv.setTextColor(Color.parseColor("#99FFFFFF"))
                        }
                        tittleTextView.setTextColor(Color.parseColor("#ffffff"))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // 重置非选中状态 tab 的文本大小并隐藏指示器
                    val tittleTextView =
                        tab?.customView?.findViewById<TextView>(R.id.tab_title)!!
                    tittleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                    tab.customView?.let { customView ->
                        customView.findViewById<View>(R.id.tab_indicator)?.let { indicator ->
                            indicator.background = indicatorDrawable
                            indicator.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )
        // The mediator creates one tab per adapter item and calls setupTabView for each, and it
        // rebuilds the tabs when the adapter reports data changes.
        tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                setupTabView(tab, position)
            }.apply {
                attach()
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshTabs(selectIndex: Int) {
        // A full notify is used because the whole tab list may have changed; the selection is then
        // applied without animation.
        binding.pager.adapter?.notifyDataSetChanged()
        binding.pager.setCurrentItem(selectIndex, false)
    }

    /**
     * 将RecyclerView的下拉刷新过程映射到顶部布局
     * [percent]过程[0, 1]表示下拉
     */
    fun applyRefreshProgress(percent: Float, isRefreshing: Boolean) {
        // 随下拉进度淡出并下移顶部栏，刷新中隐藏搜索按钮
        val alpha = 1 - percent
        // For example, percent 0.5 gives alpha 0.5 and a downward shift of 2 dp; percent 0
        // restores the bar fully.
        binding.tabLayout.alpha = alpha
        // The more-tabs arrow only follows the fade while it is meant to be shown, so a hidden
        // arrow is not faded back in.
        if (viewModel.showMoreTabArrow) {
            binding.topImageView.alpha = alpha
        }
        binding.ivSearch.alpha = alpha

        val translationY = 4.dpToPx() * percent
        binding.tabLayout.translationY = translationY
        if (viewModel.showMoreTabArrow) {
            binding.topImageView.translationY = translationY
        }
        binding.ivSearch.translationY = translationY

        binding.ivSearch.visibility = if (!isRefreshing) View.VISIBLE else View.INVISIBLE
    }

    private fun setupPagerAdapter() {
        binding.pager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                // Overridden together with getItemId so that, after notifyDataSetChanged,
                // FragmentStateAdapter keeps fragments whose id is still present and removes the
                // others. It returns false when findTabs is empty.
                override fun containsItem(itemId: Long): Boolean {
                    return (0..<findTabs.size)
                        .map { position -> getItemId(position) }
                        .takeIf { ids -> ids.isNotEmpty() }
                        ?.any { id -> id == itemId }
                        ?: false
                }

                override fun createFragment(position: Int): Fragment {
                    // Only the four FindTab types reach here, because onFindTabsConfigChanged
                    // filters out every other type before findTabs is set.
                    return when (findTabs[position].tab) {
                        FindTab.TAB_RECOMMEND.type -> VideoFragment.newInstance()
                        FindTab.TAB_HOT_LIST.type -> HotVideoListFragment.newInstance()
                        FindTab.TAB_SQUARE.type -> SquareFragment.createInstance()
                        FindTab.TAB_BOOK.type -> FindBookFragment.Factory
                        else -> error("下发未支持的tab类型无需处理，前面会做过滤")
                    }
                }

                override fun getItemCount(): Int = findTabs.size

                override fun getItemId(position: Int): Long {
                    // A fixed id for the recommend tab lets its existing fragment be kept across
                    // config updates even if the server id changes; other tabs use their server
                    // id.
                    if (findTabs[position].tab == FindTab.TAB_RECOMMEND.type) {
                        // 推荐 tab 使用固定 id
                        return R.id.watch_next.toLong()
                    }
                    return findTabs[position].id.toLong()
                }
            }
    }

    private fun setupTabView(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Inflated with attachToRoot false because the TabLayout attaches the custom view itself;
        // the title is limited to one line.
        tab.customView =
            layoutInflater.inflate(R.layout.custom_tab_indicator_maintab_find, binding.tabLayout, false)
                .apply {
                    val layout = findViewById<TextView>(R.id.tab_title)
                    tag = "tabLayout"
                    layout.text = findTabs[position].title
                    layout.maxLines = 1
                }
    }

    override fun show() {
        // Calls the interface's default show, then waits until the fragment is resumed before
        // asking OperationPresenter to show a dialog with the child fragment manager.
        super<MainAdapter.TabVisibility>.show()
        lifecycleScope.launchWhenResumed {
            OperationPresenter.showOperationDialog(requireContext(), childFragmentManager, 2)
        }
    }

    override fun hide() {
        // Returns early when the base fragment is not marked prepared.
        if (!isPrepared) {
            return
        }
        val currentTabPosition = binding.pager.currentItem
        // Only leaving the page while the recommend tab is selected sets tabLoadingLiveData.
        if (findTabs[currentTabPosition].tab == FindTab.TAB_RECOMMEND.type) {
            viewModel.tabLoadingLiveData.value = true
        }
    }

    /**
     * Runs on every resume, so turning saturation off is reapplied each time the page returns.
     */
    override fun onResume() {
        super.onResume()
        SaturationManager.turnOff(requireActivity())
    }

    /**
     * The limit is the strip content width minus the visible width minus 16 dp. For example, with
     * content 1200 px, width 1000 px and 16 dp = 48 px, the limit is 152, so an offset of 100
     * shows the arrow and 160 hides it. Content narrower than the view gives a negative limit, so
     * the arrow is hidden.
     */
    private fun updateMoreTabsState(l: Int) {
        val parentWidth = binding.tabLayout.width
        val maxScrollX =
            (binding.tabLayout.children
                .firstOrNull()
                ?.width ?: 0) - parentWidth - 16.dpToPx()
        viewModel.showMoreTabArrow = parentWidth > 0 && l < maxScrollX
    }
}
