/*
 * Shows a theater's content detail in a draggable hover panel, with a two-tab pager holding an
 * introduction page and an episode-selection page. Route extras are injected into the fields,
 * initData asks the view model to load the theater, and each emitted detail goes through
 * bindTheater, which rebuilds the fragments, the tab mediator and the header views. setupHover
 * connects the panel's state changes to both fragments and finishes the screen when the panel
 * closes. Follow state is changed by the follow button and by EventBus events, each of which
 * updates the current theater and resyncs its binding.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.fashare.hover_view.HoverViewContainer
import com.fashare.hover_view.ViewState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.databinding.VideoDetailContentViewBinding
import com.jz.jzdj.findtab.model.FindTabBean
import com.jz.jzdj.ui.fragment.HoverIntroductionFragment
import com.jz.jzdj.ui.fragment.HoverSelectEpisodeFragment
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getDrawableRes
import com.lib.common.ext.showDefaultToast
import com.lib.common.ext.loadImage
import com.lib.common.ext.disableOverScroll
import app.data.ValueHolder
import app.event.FollowChangeEvent
import ellatia.EllatiaContainer
import app.ui.setThrottledClickListener
import hover.callback.HoverDirectionListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/ellatia/content")
class TheaterContentDetailActivity : BaseFloatViewActivity<TheaterDetailViewModel, VideoDetailContentViewBinding>(R.layout.video_detail_content_view),
    HoverDirectionListener {


    private var introductionFragment: HoverIntroductionFragment? = null
    private var selectEpisodeFragment: HoverSelectEpisodeFragment? = null

    /**
     * Route injection writes this field by name, which is why it is a plain JVM field; the -1
     * default is treated as a missing id by initData.
     */
    @JvmField
    @Autowired(name = "key_theater_id")
    var theaterId: Int = -1

    /**
     * Chapter used to pick the matching section tab in bindTheater, and passed on unchanged by
     * jumpToDetail.
     */
    @JvmField
    @Autowired(name = "key_chapter_index")
    var chapterIndex: Int = 0

    @JvmField
    @Autowired(name = "key_detail_from")
    var detailFrom: Int = 0

    /**
     * Set by bindTheater to the first section tab that contains chapterIndex, and reset to 0 by
     * onNewIntent.
     */
    var selectedTabIndex = 0

    /**
     * Created in setupTabLayout; the isInitialized check there lets the first bind skip detaching.
     */
    lateinit var tabMediator: TabLayoutMediator
    /**
     * Filled once in initView; the pager adapter reads it for item count, ids and fragment types.
     */
    var tabList = arrayListOf<FindTabBean>()

    /**
     * The type strings are matched against FindTabBean.tab to decide which fragment a position
     * gets.
     */
    enum class ContentTab(val type: String) {
        TAB_DESC("TAB_DESC"), //简介
        TAB_THEATER("TAB_THEATER"), //剧集
    }

    /**
     * One drawable instance is shared by the indicator view of every tab.
     */
    private val indicatorDrawable = getDrawableRes(R.drawable.shape_gradient_single_tab_indicator)


    override fun initData() {
        // A negative id means no usable id came in with the route, so the screen closes before any
        // load starts.
        if (theaterId < 0) {
            showDefaultToast("参数异常")
            finish()
            return
        }
        viewModel.loadData(theaterId)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun describe(): String {
        return "page_ellatia_detail_content"
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    fun isLazyLoad(): Boolean {
        return false
    }

    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> = false to null

    override fun showErrorUi(errMessage: String) {
    }

    override fun showEmptyUi() {
    }


    override fun initObserver() {
        super.initObserver()
        viewModel.theaterDetail.observe(this) {
            bindTheater(it)
        }
    }

    override fun initView() {
        // Lets the binding's data-bound expressions observe LiveData, such as the follow view
        // model set in bindTheater.
        binding.setLifecycleOwner(this@TheaterContentDetailActivity)
        binding.pager.disableOverScroll()
        // 构建 tabList（只 2 个）
        tabList.add(FindTabBean(0, ContentTab.TAB_DESC.type, "剧情简介"))
        tabList.add(FindTabBean(1, ContentTab.TAB_THEATER.type, "剧集"))

        // Only after the first bind do layout changes set up the hover panel; isTop is updated
        // after that check, so bindTheater's first run sees the last reported value.
        binding.hoverViewContainer.onLayoutChange {
            if (!firstLoad) {
                setupHover()
            }
            isTop = it
        }
    }


    override fun finish() {
        super.finish()
        // Clears the exit animation; any exception from this call is ignored, and the screen still
        // finishes.
        try {
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the previous follow listener before bindTheater installs a new one with
     * bindCollectButton.
     */
    fun clearCollectClickListener() {
        binding.tvFollow.setOnClickListener(null)
    }

    /**
     * Tells the adapter its items may have changed, then jumps to the given page without a scroll
     * animation.
     */
    fun refreshPager(selectedTabIndex: Int) {
        binding.pager.adapter?.notifyDataSetChanged()
        binding.pager.setCurrentItem(selectedTabIndex, false)
    }

    fun setupFragments(introduction: String?) {
        // A new pair of fragments is built on every bind, and the new adapter below serves them.
        introductionFragment = HoverIntroductionFragment.newInstance(theaterId, introduction ?: "")
        // Requires TheaterDetailHolder.theaterDetail to be set before the first bind. It is cleared in
        // onDestroy, and onResume finishes the screen when it is missing.
        selectEpisodeFragment = HoverSelectEpisodeFragment.create(TheaterDetailHolder.theaterDetail!!)
        // 创建简单的ViewPager2适配器
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabList.size
            // The introduction tab gets a fixed id in place of its list id; other tabs use their
            // FindTabBean id (1 for the episode tab).
            override fun getItemId(position: Int): Long {
                return if (tabList[position].tab == ContentTab.TAB_DESC.type) {
                    // 简介页使用固定 id
                    2131362433L
                } else {
                    tabList[position].id.toLong()
                }
            }

            // Checks the ids of all current positions, using the same getItemId, so retained
            // fragment state is kept only for ids still present.
            override fun containsItem(itemId: Long): Boolean {
                return tabList.indices.map { getItemId(it) }.any { it == itemId }
            }

            // Returns the fragments built above; the else branch throws for a tab type other than
            // the two added in initView.
            override fun createFragment(position: Int): Fragment {
                val item = tabList[position]
                return when (item.tab) {
                    ContentTab.TAB_DESC.type -> getIntroductionFragment()!!

                    ContentTab.TAB_THEATER.type -> getSelectEpisodeFragment()!!

                    else -> throw IllegalStateException("下发未支持的tab类型无需处理，前面会做过滤".toString())
                }
            }


        }
        // ✅ 然后再赋值给 pager
        binding.pager.adapter = adapter
    }

    private var isTop: Boolean = true


    @SuppressLint("SetTextI18n")
    fun bindTheater(ellatiaContainer: EllatiaContainer) {
        // Skips binding once the screen is finishing or destroyed, since emissions can still
        // arrive then.
        if (isFinishing || isDestroyed) return
        // On the first bind the hover panel is set up here only if the layout already reported a
        // non-top position; later setups come from the layout listener in initView.
        if (firstLoad) {
            firstLoad = false
            if (!isTop) {
                setupHover()
            }
        }
        clearCollectClickListener()

        val theater = ellatiaContainer.data
        // Syncs the follow info on the theater before its followVM is bound to the layout further
        // down.
        theater.syncBindingFollowInfo()

        setupFragments(theater.introduction)
        setupTabLayout()
        refreshPager(0)

        binding.setViewModel(theater.followVM)
        binding.tagImage.loadImage(theater.cover_url)
        // A title such as "Drama" shows as "Drama >"; a null or empty title shows nothing.
        binding.tvClass.text = if (theater.title.isNullOrEmpty()) "" else theater.title + " >"
        binding.tvClass.setOnClickListener {
            jumpToDetail()
        }

        // The header starts in hover style; setupHover changes these icons on later state changes.
        binding.hoverTopIcon.visibility = View.VISIBLE
        binding.fullTopIcon.visibility = View.GONE

        var classText = ""
        val size = theater.class_two?.size ?: 0

        // Joins the class names with "·" and leaves it off after the last one, so names A, B, C
        // give "A·B·C"; a null class list gives an empty string.
        for (i in 0 until size) {
            val postFix = if (i == (theater.class_two?.size?.minus(1) ?: 0)) theater.class_two?.get(i)?.class_name else theater.class_two?.get(i)?.class_name + "·"
            classText += postFix
        }
        binding.tvEllatiaTitle.text = classText

        // Members-only label: a VIP theater, a user who is not VIP, and show_vip_tip not 2. Free
        // label: a non-VIP theater with pay_type 0. In any other case the tag is hidden.
        if (theater.is_vip_theater && !User.isVipUser() && theater.show_vip_tip != 2) {
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = "会员专享"
        } else if (!theater.is_vip_theater && theater.pay_type == 0) {
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = "永久免费"
        } else {
            binding.tvTag.visibility = View.GONE
        }
        bindCollectButton( )
        // 默认选中
        val selectedIndex = ellatiaContainer.tabs.indexOfFirst {
            it is SectionTab && it.`in`(chapterIndex)
        }
        if (selectedIndex >= 0) {
            selectedTabIndex = selectedIndex
        }
    }

    private var firstLoad = true
    fun setupHover() {
        // Each panel state goes to both fragments. CLOSE finishes the screen, HOVER shows the
        // hover icon, and any other state shows the full-screen icon instead.
        binding.hoverView.setListenerState { p ->
            Log.e(TAG, "setListenerState:111" + binding.hoverView.getState())
            introductionFragment?.setViewState(p)
            selectEpisodeFragment?.setViewState(p)
            if (p == ViewState.CLOSE) {
                finish()
            }
            if (p == ViewState.HOVER) {
                binding.hoverTopIcon.visibility = View.VISIBLE
                binding.fullTopIcon.visibility = View.GONE
            } else {
                binding.hoverTopIcon.visibility = View.INVISIBLE
                binding.fullTopIcon.visibility = View.VISIBLE
            }
        }
        // Starts the panel in hover state; the full-screen icon's click then closes it, which
        // finishes the screen through the listener above.
        binding.hoverView.changeState(ViewState.HOVER)
        binding.fullTopIcon.setOnClickListener {
            binding.hoverView.changeState(ViewState.CLOSE)
        }
    }


    fun setupTabLayout() {
        // Runs on every bind, so the previous mediator is detached before a new one attaches to
        // the same tab layout and pager.
        if (::tabMediator.isInitialized) {
            tabMediator.detach()
        }
        // Removes the listeners added by the last bind so that each selection is handled once.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A selected tab shows dark text and its indicator; an unselected one shows grey text
            // and hides the indicator. The text size is 16sp in both states.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                titleView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                tab?.customView?.findViewById<View>(R.id.tab_indicator)?.let {
                    it.background = indicatorDrawable
                    it.visibility = View.VISIBLE
                }

                titleView.setTextColor(Color.parseColor("#333333"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val titleView = tab?.customView?.findViewById<TextView>(R.id.tab_title)
                titleView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                tab?.customView?.findViewById<View>(R.id.tab_indicator)?.let {
                    it.background = indicatorDrawable
                    it.visibility = View.INVISIBLE
                }

                titleView.setTextColor(Color.parseColor("#999999"))

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Gives each tab a custom view inflated from the layout, titled from tabList at the same
        // position and limited to one line.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            val customView = layoutInflater.inflate(R.layout.custom_tab_indicator_detail_green, binding.tabLayout, false)
            val titleView = customView.findViewById<TextView>(R.id.tab_title)
            customView.tag = "tabLayout"
            val item = tabList[position]
            titleView.text = item.title
            titleView.maxLines = 1
            tab.customView = customView
        }
        tabMediator.attach()
    }

    /**
     * Passes the fragment's top flag and scroll direction to the container. In FILL state the
     * container takes focus at the top when the direction is Default or Down; in HOVER state it
     * takes focus on Up.
     */
    override fun onDirectionChanged(top: Boolean, directionState: HoverViewContainer.DirectionState) {
        Log.e("deltaY onFragmentTop", directionState.toString())
        binding.hoverViewContainer.setTop(top)
        binding.hoverViewContainer.setScrollDirection(directionState)
        if (binding!!.hoverView.getState() == ViewState.FILL) {
            if (top && (directionState == HoverViewContainer.DirectionState.Default || directionState == HoverViewContainer.DirectionState.Down)) {
                binding.hoverViewContainer.requestFocus()
            }
        } else if (binding.hoverView.getState() == ViewState.HOVER && directionState == HoverViewContainer.DirectionState.Up) {
            binding.hoverViewContainer.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the enter animation before the base onCreate runs; any exception from this call
        // is ignored.
        try {
            //系统直接干掉入场动画
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the base teardown, so a later onResume of a screen that relies on it
        // finishes instead.
        TheaterDetailHolder.theaterDetail = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent with no extras is ignored, which keeps the current theater on screen.
        if (intent?.extras == null) return
        setIntent(intent)
        handleIntent()
        // Resets the tab choice and reloads with the values the new intent provides.
        selectedTabIndex = 0
        initData()
    }

    override fun onResume() {
        // finish only marks the screen as closing, so super.onResume still runs afterwards.
        if (TheaterDetailHolder.theaterDetail == null) {
            finish()
        }
        super.onResume()
    }

    fun getIntroductionFragment() = introductionFragment

    fun getSelectEpisodeFragment() = selectEpisodeFragment
    /*****************点击******** */
    fun bindCollectButton() {
        // The throttled listener reads the latest theater at click time and does nothing when none
        // is loaded; it unfollows a collected theater and follows any other, by its parent id.
        binding.tvFollow.setThrottledClickListener {
            val currentNew = viewModel.getTheater() ?: return@setThrottledClickListener
            if (currentNew.isCollect) {
                viewModel.unFollowTheater(currentNew.theater_parent_id)
            } else {
                viewModel.followTheater(currentNew.theater_parent_id)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        // For events at level 1120, a collected theater is marked not collected and its binding is
        // resynced; all other events are ignored.
        if (event.level == 1120) {
            val currentTheater = viewModel.getTheater() ?: return
            if (currentTheater.is_collect == 1) {
                currentTheater.is_collect = 0
                currentTheater.syncBindingFollowInfo()
            }
        }

    }

    //刷新收藏状态
    @Subscribe
    fun refreshCollectStatus(event: FollowChangeEvent) {
        // Copies the follow flag from the event into the current theater (1 when followed, 0 when
        // not), then resyncs its binding.
        val currentTheater = viewModel.getTheater() ?: return
        currentTheater.is_collect = if (event.isFollow) 1 else 0
        currentTheater.syncBindingFollowInfo()
    }

    fun jumpToDetail() {
        // Passes the same three keys this screen receives, with each value turned into a string.
        val route = RouterJump.getRouteURL(
            "/app/ellatia/detail",
            mapOf(
                "key_theater_id" to "$theaterId",
                "key_chapter_index" to "$chapterIndex",
                "key_detail_from" to "$detailFrom"
            )
        )
        route.routerBy()
    }
}
