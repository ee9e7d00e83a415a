/*
 * Runs the theater tab: a search bar with rotating hot keywords, a tab strip bound to a ViewPager2
 * of sub-list pages built from a server tab config, a draggable floating operation view, and a
 * sliding "last watched" bottom card. Most data comes from TheaterViewModel LiveData observed in
 * initObserver. tabsConfig rebuilds the tab strip and pager adapter, hotWords rebuilds the
 * marquee, and lastPlayInfo and playerEvents move the bottom card. VIP changes, user-preference
 * events and event level 1116 all call loadTabAndPageData. bottomShowing, lastWatchView and
 * bottomJob together decide whether the card may reappear after a temporary hide.
 */
package com.jz.jzdj.theatertab.view

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gongwen.marqueen.MarqueeFactory
import com.jz.jzdj.app.StateFlag
import lastplay.LastPlayInfo
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.app.presenter.OperationPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.app.vip.VipGiftsSuccessDialog
import com.jz.jzdj.app.vip.VipGiftsTipDialog
import com.jz.jzdj.app.vip.model.VipGiftsResult
import com.jz.jzdj.app.vip.model.VipGiftsStatus
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBinding
import com.jz.jzdj.findtab.view.PageVisibilityCallback
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.setting.event.UserPreferencesEvent
import com.jz.jzdj.theatertab.model.TheaterTabBean
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.theatertab.widget.TabData
import com.jz.jzdj.theatertab.widget.TheaterTabLayout
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.routerBy
import com.lib.common.ext.LogUtil
import com.lib.common.ext.dp
import com.lib.common.ext.disableOverScroll
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import app.statusview.setExtraIcon
import app.statusview.setRetryListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.data.ValueHolder

class TheaterFragment : BaseFragment<TheaterViewModel, FragmentTheaterBinding>(R.layout.fragment_theater),
    MainAdapter.TabVisibility, StateFlag, PageVisibilityCallback {

    /**
     * Created in initObserver but attached to mainViewModel.jumpTarget only inside the tabsConfig
     * observer, so jump requests are handled once tabBeans exists. Re-observing the same instance
     * with the same owner is ignored by LiveData, so repeated configs do not stack observers.
     */
    lateinit var tabObserver: Observer<Pair<String, String>>
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Tabs from the latest config whose showType matches a TheaterTab entry; null until the first
     * config arrives. onTabSelectRequested uses it to turn a jump target into a pager index.
     */
    var tabBeans: List<TheaterTabBean>? = null

    /**
     * Filled lazily by the pager adapter's createFragment with list-type pages only. It is cleared
     * when a new config replaces the adapter and in onDestroyView, and the currentScene observer
     * reads each page's scrolling flag from it.
     */
    private val subFragments = mutableListOf<TheaterSubListBaseFragment<*>>()

    private var fragmentVisible = false

    private var tabsScrollable = false

    /**
     * Uses the main layout's on-screen top and bottom as the drag bounds and its size as the
     * screen size, then refreshes button visibility; showDragView posts this call so the layout is
     * measured first.
     */
    private fun updateDragRect() {
        val rect = Rect()
        binding.mainLayout.getGlobalVisibleRect(rect)
        binding.dragViewLayout.init(rect.top, rect.bottom)
        binding.dragViewLayout.setScreenSize(binding.mainLayout.width, binding.mainLayout.height)
        updateDragViewState()
    }

    override fun show() {
        // The qualified super call picks the TabVisibility implementation of show before checking
        // for an operation dialog.
        super<MainAdapter.TabVisibility>.show()
        //检测弹窗
        showOperationDialog()
    }

    override fun initData() {
        User.isVip().observe(viewLifecycleOwner) {
            onVipChanged(it)
        }
    }

    /**
     * Every VIP emission reloads tabs and page data, including the current value delivered when
     * observation starts; the boolean itself is not used.
     */
    private fun onVipChanged(it: Boolean) {
        viewModel.loadTabAndPageData()

    }

    private fun launchSearch(doSearch: Boolean) {
        openSearchPage(doSearch)
    }

    override fun initObserver() {
        tabObserver = Observer { onTabSelectRequested(it) }
        // canShowTipDialog is checked when login emits and again after waiting for resume, because
        // it may change in between.
        DeliveryUserPresent.loginLiveData.observe(viewLifecycleOwner) { canShow ->
            if (canShow && DeliveryUserPresent.canShowTipDialog) {
                lifecycleScope.launchWhenResumed {
                    if (DeliveryUserPresent.canShowTipDialog) {
                        lifecycleScope.launch {
                            val type = DeliveryUserPresent.showTipDialog(requireActivity())
                            // Type 1 claims the welfare at once. Type 2 first waits for a login
                            // result and claims only if login succeeded. Any other type ends the
                            // coroutine with no request.
                            val resp = when (type) {
                                1 -> {
                                    viewModel.getNewWelfare(1)
                                }

                                2 -> {
                                    val loginSuccess = DeliveryUserPresent.awaitLoginResult(requireActivity())
                                    LogUtil.log("loginSuccess$loginSuccess", "suspendCancellableCoroutine")
                                    if (loginSuccess) {
                                        viewModel.getNewWelfare(1)
                                    } else {
                                        return@launch
                                    }

                                }

                                else -> return@launch
                            }
                            // A successful claim stores the returned data in
                            // DeliveryUserPresent.signInData and shows the success toast only once
                            // resumed; a failed claim toasts the server message.
                            if (resp.isSuccessful) {
                                val data = resp.data
                                DeliveryUserPresent.signInData = data

                                lifecycleScope.launchWhenResumed {
                                    Toaster.show("领取成功", false, R.mipmap.icon_toast_success, 17)
                                }
                            } else {
                                resp.msg.showToast()
                            }

                        }
                    }
                }
            }
        }
        // Ends the pull-to-refresh animation whenever loading turns false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading) binding.refreshLayout.finishRefresh()
        }
        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing->
            binding.refreshLayout.setEnableRefresh(refreshing)
        }
        // Each emission builds a new MarqueeFactory whose items inflate the keyword layout bound
        // to one SearchHotWordVM. An empty list hides the marquee and shows the static hint text
        // instead.
        viewModel.hotWords.observe(viewLifecycleOwner) { data ->
            val factory = object : MarqueeFactory<View, SearchHotWordVM>(context) {
                override fun generateMarqueeItemView(data: SearchHotWordVM?): View {
                    return ItemSearchHotKeywordsTheaterTabBinding.inflate(layoutInflater, binding.hotKeywordView, false)
                        .apply { setVm(data) }.root
                }
            }
            factory.setData(data)
            binding.hotKeywordView.setMarqueeFactory(factory)
            binding.hotKeywordView.startFlipping()
            if (data.isEmpty()) {
                binding.hotKeywordView.isVisible = false
                binding.searchHintText.isVisible = true
            } else {

                binding.hotKeywordView.isVisible = true
                binding.searchHintText.isVisible = false
            }
        }
        // Keeps only beans whose showType equals some TheaterTab type, and also drops
        // NormalFeeds1ColWithDes unless the ranking-list V383 test is on. For example, "Bookstore"
        // is kept and an unknown type is dropped. This is what keeps createFragment's error branch
        // unreachable.
        viewModel.tabsConfig.observe(viewLifecycleOwner) { tabsConfigBean ->
            tabBeans = tabsConfigBean.list.filter { jzTabBean ->
                TheaterTab.values().any {
                    if (ABTestPresenter.isRankingListV383()) {
                        it.type == jzTabBean.showType
                    } else {
                        it.type == jzTabBean.showType && jzTabBean.showType != TheaterTab.NormalFeeds1ColWithDes.type
                    }
                }
            }
            val list = tabBeans ?: return@observe
            // The config type is passed to every list page as its scene.
            val scene = tabsConfigBean.type
            mainViewModel.jumpTarget.observe(viewLifecycleOwner, tabObserver)
            binding.tabLayout.setTabs(list.map {
                TabData(
                    it.id,
                    it.className,
                    it.checkImage,
                    it.unCheckImage
                )
            }.toMutableList())
            // Cleared before the adapter is replaced because the new adapter creates fresh page
            // fragments that will register again.
            subFragments.clear()

            // Maps each kept bean's showType to a page class. The Book page is created without the
            // tab id, and the single-column page also receives the ranking fields.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    val theaterTabBean = list[position]
                    val id = theaterTabBean.id
                    val title = theaterTabBean.className
                    val type = theaterTabBean.showType

                    val fragment: TheaterSubBaseFragment<*, *> = when {
                        type == TheaterTab.StaggeredFeeds2Col.type -> TheaterSubListStaggered2cFragment.newInstance(
                            id,
                            title,
                            scene,
                            theaterTabBean.algClass,
                            theaterTabBean.daClass
                        )

                        type == TheaterTab.NormalFeeds3ColNoDes.type || type == TheaterTab.NormalFeeds3ColWithDes.type -> TheaterSubListNormal3cFragment.newInstance(
                            id,
                            title,
                            scene,
                            theaterTabBean.algClass,
                            theaterTabBean.daClass
                        )

                        type == TheaterTab.Book.type -> TheaterBookFragment.create()
                        type == TheaterTab.NormalFeeds3ColWithTOP.type -> TheaterSubListNormal3cWithTopFragment.newInstance(
                            id,
                            title,
                            scene,
                            theaterTabBean.algClass,
                            theaterTabBean.daClass,
                        )

                        type == TheaterTab.NormalFeeds1ColWithDes.type -> TheaterSubListNormal1cFragment.newInstance(
                            classId =  id,
                            className =  title,
                            singleType = scene,
                            topHorScrollCates =   theaterTabBean.algClass,
                            allChannelCates =  theaterTabBean.daClass,
                            firstAllRanking = theaterTabBean.firstLevelRanking,
                            rankRuleDesc = theaterTabBean.rankRuleDesc,
                        )

                        else -> error("不兼容的type会在tabsConfigBean.list.filter中过滤掉")
                    }
                    // Only list-based pages are tracked, because only they expose the scrolling
                    // flag used to hide the bottom card.
                    if (fragment is TheaterSubListBaseFragment<*>) {
                        subFragments.add(fragment)
                    }
                    return fragment
                }

                override fun getItemCount(): Int = list.size
                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    // Sets the cache size to the tab count so off-screen pages keep their views
                    // instead of being recycled when the user switches tabs.
                    recyclerView.setItemViewCacheSize(list.size)
                    super.onAttachedToRecyclerView(recyclerView)
                }
            }
            // Selects the default tab without animation. With ids [5, 8, 12] and defaultSelectId 8
            // this is index 1; an id not in the list gives -1, which falls back to 0.
            binding.viewPager.setCurrentItem(
                list.indexOfFirst { it.id == tabsConfigBean.defaultSelectId }.takeIf { it != -1 } ?: 0,
                false
            )
            // After resume and a 200 ms wait the selected tab is centered. If the strip is not yet
            // attached, a one-shot listener centers it on attach and removes itself.
            lifecycleScope.launchWhenResumed {
                delay(200L)
                if (ViewCompat.isAttachedToWindow(binding.tabLayout)) {
                    binding.tabLayout.centerSelectedTab(false)
                } else {
                    binding.tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            binding.tabLayout.removeOnAttachStateChangeListener(this)
                            binding.tabLayout.centerSelectedTab(false)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                        }
                    })
                }
            }

        }
        // Under the HgBenchmark test the back-to-top flag goes to the activity's view model;
        // otherwise the local drag layout is updated.
        viewModel.showBackToTop.observe(viewLifecycleOwner) {
            if (ABTestPresenter.isHgBenchmark()) {
                mainViewModel.showBackTop.value = it
            } else {
                updateDragViewState()
            }
        }

        viewModel.currentScene.observe(viewLifecycleOwner) {
            // Any list page that is scrolling hides the card. The state is compared with the last
            // value so the card only changes on a transition: scrolling hides it temporarily, and
            // stopping tries to show it again.
            val hasScrolling = subFragments.any { it.scrolling }
            if (hasScrolling != hasBottomShown) {
                hasBottomShown = hasScrolling
                setBottomVisible(!hasBottomShown)
            }
        }

        observeLastPlay()
        observeVipGifts()
        observeOperateItems()
    }

    /**
     * The scrolling state seen at the last currentScene check, so repeated equal states do
     * nothing.
     */
    private var hasBottomShown = false

    private fun observeOperateItems() {
        // 顶部运营位
        viewModel.topRightOperate.observe(viewLifecycleOwner) {
            // Each emission replaces the click handler. The click reports the event with the
            // item's id, when there is one, and then routes the item's jumpLinks.
            binding.searchIconView.setOnClickListener { view ->
                ActionLogger.reportClick("page_theater_top_operation_position_click", describe()) {
                    putAny("action", "click")
                    putAny("page", describe())
                    putAny("element_type", "top_operation_position")
                    it.id?.let { id -> putAny("element_id", id) }
                }
                it.jumpLinks.routerBy(view.context)
            }
        }
        // 福利任务悬浮窗
        viewModel.suspensionOperate.observe(viewLifecycleOwner) {
            // The floating welfare view is set up only outside the HgBenchmark test.
            if (!ABTestPresenter.isHgBenchmark()) {
                showDragView(it.jumpLinks, it.id)
            }
        }
        // Same split as showBackToTop: the benchmark group forwards the flag to the activity, and
        // other users update the local drag layout.
        viewModel.bottomBarVisible.observe(viewLifecycleOwner) {
            if (ABTestPresenter.isHgBenchmark()) {
                mainViewModel.showShortcut.value = it
            } else {
                updateDragViewState()
            }
        }

    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchIcon.setOnClickListener {
            openSearchPage(true)
        }

        // 轮播文案
        binding.hotKeywordView.setOnItemClickListener { _, _, _ ->
            binding.searchBar.performClick()
        }
        // 搜索
        binding.searchBar.clickWithDebounce {
            launchSearch(false)
        }

        // Marks loading and advances the marquee one item by hand when there is more than one
        // word, wrapping the last item to the first. With 3 words, child 2 goes to 0 and child 0
        // goes to 1.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loading.value = true
            viewModel.hotWords.value?.also { hotWords ->
                if (hotWords.isNotEmpty()) {
                    if (hotWords.size > 1) {
                        binding.hotKeywordView.stopFlipping()
                        val displayedChild = binding.hotKeywordView.displayedChild
                        binding.hotKeywordView.displayedChild = if (displayedChild != hotWords.size - 1) displayedChild + 1 else 0
                        binding.hotKeywordView.startFlipping()
                    }
                }
            }
        }

        binding.viewPager.disableOverScroll()
        binding.tabLayout.setViewPager(binding.viewPager)
        // Tapping the shadow card expands the app bar without animation and emits a dismiss event.
        binding.shadowCard.clickWithDebounce {
            binding.appBar.setExpanded(true, false)
            viewModel.dismissEvent.value = Unit
        }

        initStatusView(binding.statusView)

        binding.headerIconTwo.clickWithDebounce {
            // Scrolls the strip to an x equal to the first child's width, which moves toward the
            // far end of the tabs.
            binding.tabLayout.children.firstOrNull()?.also { view ->
                binding.tabLayout.smoothScrollTo(view.width, 0)
            }
        }
        binding.tabLayout.scrollChangedListener = (object : TheaterTabLayout.ScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                val parentWidth = binding.tabLayout.width
                val childWidth = binding.tabLayout.children.firstOrNull()?.width ?: 0
                // The arrow shows while the strip has a width and the scroll x is below the
                // remaining width. With a child of 1200 and a strip of 1000, maxScroll is 200: l =
                // 150 shows the arrow and l = 200 hides it.
                val maxScroll = childWidth - parentWidth
                viewModel.setShowMoreArrow(parentWidth > 0 && l < maxScroll)
            }
        })
    }

    override fun isEnabled(): Boolean {
        return fragmentVisible
    }

    override fun isPageVisible(): Boolean {
        return tabsScrollable
    }

    override fun hide() {
        // Does nothing before the view is prepared. When refresh is enabled it triggers an
        // automatic refresh, expands the app bar and emits a dismiss event. Event level 1125 also
        // calls it.
        if (!isPrepared) return
        if (viewModel.refreshing.value == true) {
            binding.refreshLayout.autoRefresh()
            binding.appBar.setExpanded(true, false)
            viewModel.dismissEvent.value = Unit
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subFragments.clear()
    }

    override fun onResume() {
        super.onResume()
        // Each resume turns saturation on, reports a page view, and reports the welfare view only
        // when it is visible, using -1 as the id when no operate item is loaded. It then re-checks
        // the last play info and VIP gifts.
        SaturationManager.turnOn(requireActivity())
        setStatusBarNavColorMode(true)
        ActionLogger.reportShow("page_theater_view", describe()) {
            putAny("from_page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_args-from_page", PageSourceManager.getPageSourceOrDefault(""))
        }
        if (viewModel.suspensionVisible.value == true) {
            ActionLogger.reportShow("page_theater-welfare_task-show", describe()) {
                putAny("action", "show")
                putAny("page", describe())
                putAny("element_type", "welfare_task")
                putAny("element_id", viewModel.suspensionOperate.value?.id ?: -1)
            }
        }
        viewModel.checkLastPlayInfo()
        viewModel.checkVipGifts()
    }

    override fun onStop() {
        // isAdded guards requireActivity, which throws once the fragment is detached; saturation
        // is turned off before the superclass stops.
        if (isAdded) {
            SaturationManager.turnOff(requireActivity())
        }
        super.onStop()
    }

    /**
     * Runs on the main thread, but the reload waits until the fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPreferencesChanged(event: UserPreferencesEvent) {
        lifecycleScope.launchWhenResumed {
            viewModel.loadTabAndPageData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // Level 1116 reloads tabs once resumed, and 1125 runs hide; other levels are ignored.
        when (event.level) {
            1116 -> {
                lifecycleScope.launchWhenResumed {
                    viewModel.loadTabAndPageData()
                }
            }
            1125 -> {
                hide()
            }
        }
    }

    override fun registerEventBus() = true

    private fun initStatusView(statusView: StatusView) {
        statusView.setExtraIcon(R.drawable.loading_main_tab_theater)
        // Retry from the error state reloads tabs and page data.
        statusView.setRetryListener {
            viewModel.loadTabAndPageData()
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * 更新按钮可见性
     */
    private fun updateDragViewState() {
        // Passes the back-to-top and bottom-bar flags, with a null value treated as false.
        binding.dragViewLayout.update(
            (viewModel.showBackToTop.value == true),
            (viewModel.bottomBarVisible.value == true)
        )
    }

    /**
     * Set when a showBottom job starts; hideLastWatch returns early while this is null.
     */
    private var lastWatchView: View? = null
    private fun setLastWatchView(view: View?) {
        lastWatchView = view
    }

    private var bottomShowing = false

    fun setBottomVisible(show: Boolean) {
        // Showing calls showBottom(0), which only re-shows a card already marked as wanted. Hiding
        // is temporary, so bottomShowing and lastWatchView are kept.
        if (show) {
            showBottom(0)
        } else {
            hideLastWatch(true)
        }
    }

    private var bottomJob: Job? = null
    /**
     * A nonzero theaterId marks the card as wanted, while 0 is a re-show request that returns
     * early unless the card is already wanted. The job waits for resume, and a re-show waits
     * another 600 ms. It then slides the card and shadow card up 72 dp over 500 ms, setting
     * visibility and bottomBarVisible as the animation starts. bottomJob is kept so a hide can
     * cancel a show that is still pending.
     */
    fun showBottom(theaterId: Int) {
        if (theaterId != 0) {
            bottomShowing = true
        }
        if (!bottomShowing) return
        bottomJob = lifecycleScope.launchWhenResumed {
            setLastWatchView(binding.lastPlayBottomLayout.root)
            if (theaterId == 0) {
                delay(600)
            }
            val view = binding.lastPlayBottomLayout.root
            view.animate()
                .translationY((-72f).dp)
                .setDuration(500)
                .withStartAction {
                    view.setVisibleOrGone(true)
                    viewModel.bottomBarVisible.value = true
                }
                .start()
            binding.shadowCard.animate()
                .translationY((-72f).dp)
                .setDuration(500)
                .start()

            // The show is reported only for a real theater id, not for a re-show after scrolling.
            if (theaterId != 0) {
                ActionLogger.reportShow("page_theater_last_watch_view", describe()) {
                    putAny("theater_id", theaterId)
                    putAny("action", "show")
                    putAny("page", describe())
                    putAny("element_type", "last_watch_theater")
                    putAny("element_id", theaterId)
                }
            }
        }
    }

    /**
     * Cancels any pending show, slides both views back to 0, and clears visibility and
     * bottomBarVisible when the animation ends.
     */
    fun hideLastWatch(tempCancel: Boolean = false) {
        val v = lastWatchView ?: return
        bottomJob?.cancel()
        v.animate()
            .translationY(0f)
            .setDuration(500)
            .withEndAction {
                v.setVisibleOrGone(false)
                viewModel.bottomBarVisible.value = false
            }
            .start()
        binding.shadowCard.animate()
            .translationY(0f)
            .setDuration(500)
            .start()
        // With tempCancel true, as used while scrolling, the state is kept so showBottom(0) can
        // bring the card back. Otherwise it is forgotten, and a later showBottom(0) returns early.
        if (!tempCancel) {
            bottomShowing = false
            lastWatchView = null
        }
    }

    private fun observeLastPlay() {
        viewModel.lastPlayInfo.observe(viewLifecycleOwner) {
            // A null play info, or null before theaterId, is ignored without touching the card.
            showBottom(it?.theaterId ?: return@observe)
        }
        viewModel.playerEvents.observe(viewLifecycleOwner) {
            // The first value is the action. Close actions hide the card for good. "to_player"
            // reads the second value as LastPlayInfo, opens the player at that episode and
            // position with fromType 17, hides the card and reports the click.
            when (it.first) {
                "close", "auto_close" -> hideLastWatch()
                "to_player" -> {
                    val playInfo = it.second as LastPlayInfo
                    ShortVideoActivity2.start(
                        theaterId = playInfo.theaterId,
                        fromType = 17,
                        theaterNum = playInfo.theaterNum,
                        duration = playInfo.duration
                    )
                    hideLastWatch()
                    ActionLogger.reportClick("page_theater_last_watch_click", describe()) {
                        putAny("theater_id", playInfo.theaterId)
                        putAny("action", "click")
                        putAny("page", describe())
                        putAny("element_type", "last_watch_theater")
                        putAny("element_id", playInfo.theaterId)
                    }
                }
            }

        }
    }

    private fun onTabSelectRequested(pair: Pair<String, String>) {
        val (tabType, tabTypeValue) = pair

        val tabBeans = tabBeans
        // Ignores requests aimed at other main tabs, and requests made before any tab exists.
        if (tabType != MainActivity.MainTab.PAGE_THEATER.type || tabBeans.isNullOrEmpty()) {
            return
        }

        // A blank value selects index 0. Otherwise it matches showType, ignoring case, and then
        // the tab id as text. With showTypes [StaggeredFeeds2Col, Bookstore] and ids [3, 7],
        // "bookstore" gives 1, "7" gives 1 and "9" gives -1, which leaves the page unchanged.
        val targetType = tabTypeValue.takeIf { it.isNotBlank() }
        val targetIndex = when {
            targetType == null -> 0
            else -> {
                val byType = tabBeans.indexOfFirst { bean ->
                    bean.showType.equals(targetType, ignoreCase = true)
                }
                if (byType != -1) {
                    byType
                } else {
                    tabBeans.indexOfFirst { bean ->
                        bean.id.toString().equals(targetType, ignoreCase = true)
                    }
                }
            }
        }
        if (targetIndex != -1) {
            binding.viewPager.setCurrentItem(targetIndex, false)
        }
    }

    /**
     * The type strings are compared with the config's showType; Book's type differs from its
     * constant name.
     */
    enum class TheaterTab(val type: String) {
        StaggeredFeeds2Col("StaggeredFeeds2Col"),
        NormalFeeds3ColWithDes("NormalFeeds3ColWithDes"),
        NormalFeeds3ColNoDes("NormalFeeds3ColNoDes"),
        Book("Bookstore"),
        NormalFeeds3ColWithTOP("NormalFeeds3ColWithTOP"),
        NormalFeeds1ColWithDes("NormalFeeds1ColWithDes");
    }

    private fun openSearchPage(doSearch: Boolean) {
        // The search keyword is the marquee item currently shown, if its index lies within the
        // word list. Otherwise search opens with an empty keyword and doSearch is not passed. With
        // 3 words and child 1 showing, words[1].title is used.
        val childIndex = binding.hotKeywordView.displayedChild
        val hotWords = viewModel.hotWords.value

        ActionLogger.reportClick("page_theater_click_search", describe()) {
            putAny("action", "click")
            putAny("page", describe())
            putAny("element_type", "top_search")
        }

        if (hotWords != null && childIndex < hotWords.size) {
            SearchActivity.launch(requireContext(), hotWords[childIndex].title, doSearch)
        } else {
            SearchActivity.launch(requireContext(), "")
        }
    }

    private fun showOperationDialog() {
        // After waiting for resume, the operation dialog is requested only while
        // OperationPresenter.enabled is false.
        lifecycleScope.launchWhenResumed {
            if (!OperationPresenter.enabled) {
                OperationPresenter.showOperationDialog(requireContext(), childFragmentManager, 1)
            }
        }
    }

    private fun showDragView(scheme: String, id: Int?) {
        // Each operate emission replaces both click handlers. The main click routes the scheme and
        // reports it, with -1 when the id is null.
        binding.dragViewLayout.clickWithDebounce {
            scheme.routerBy(it.context)
            ActionLogger.reportClick("page_theater-welfare_task-click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("element_type", "welfare_task")
                putAny("element_id", id ?: -1)
            }
        }
        binding.dragViewClose.clickWithDebounce {
            viewModel.reportDragViewOperatingClose()
        }
        // Posted so the drag bounds are read after mainLayout has been laid out.
        binding.mainLayout.post {
            updateDragRect()
        }
    }

    override fun describe(): String = "page_theater"

    override fun shouldTrackStack(): Boolean = true
    private fun observeVipGifts() {
        // Local holder shared by both observers so a gifts result can dismiss the tip dialog it
        // replaces.
        var vipTipDialog: DialogFragment? = null
        viewModel.vipTip.observe(viewLifecycleOwner) {
            vipTipDialog = VipGiftsTipDialog(it)
                .apply {
                    setOnConfirmListener {
                        // Confirm opens login with source 19 and requests the gifts when the login
                        // callback runs, whatever value the callback passes.
                        LoginOneKeyActivity.openLogin(19) { _ -> viewModel.receiveVipGifts() }
                    }
                }
                .also { it.show(childFragmentManager, "vip_gifts_dialog") }
        }
        viewModel.vipGifts.observe(viewLifecycleOwner) {
            // RECEIVE shows the success dialog with the expiry, and REPEAT and CANT show their
            // toasts. A String emission is shown directly as a toast.
            if (it is VipGiftsResult) {
                vipTipDialog?.dismiss()
                when (it.receivable) {
                    VipGiftsStatus.RECEIVE -> VipGiftsSuccessDialog(it.expiry)
                        .show(childFragmentManager, "vip_gifts_success_dialog")

                    VipGiftsStatus.REPEAT -> getString(R.string.vip_gifts_receive_repeat_text).showToast()
                    VipGiftsStatus.CANT -> getString(R.string.vip_gifts_receive_cant_text).showToast()
                    else -> {}
                }
            } else if (it is String) {
                it.showToast()
            }
        }
    }

}
