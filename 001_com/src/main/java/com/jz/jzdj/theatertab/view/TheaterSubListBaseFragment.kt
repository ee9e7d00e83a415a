/*
 * Drives a theater tab's sub-list page. It reads the tab id, name, source type and optional
 * category lists from the fragment arguments, builds the category selectors, and leaves the list
 * content to subclasses through setupContent. Category chips and the filter dialog both change the
 * selection held by the view model and then call loadFirstPage. Pull-to-refresh, view creation and
 * becoming visible also call loadFirstPage, while load-more calls loadMore. A scroll listener
 * keeps a running vertical offset, pushes it to theaterViewModel.sceneLive and returns it from
 * getTabPosition. Click, show, slide and page-view events go through ActionLogger, tagged with the
 * selected top tab and categories.
 */
package com.jz.jzdj.theatertab.view

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.bindExposeEvent
import com.jz.jzdj.theatertab.model.AllRankListTabBean
import app.theater.tablist.CateTitleItem
import app.theater.tablist.SecondaryCateItem
import app.theater.tablist.SecondaryCatesVM
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListBaseViewModel
import com.jz.xydj.R
import com.lib.common.ext.OnScrollReport
import com.lib.common.ext.throttleClick

/**
 * Subclasses supply the view model type and the list content via setupContent; layout and binding
 * are fixed to fragment_theater_sublist.
 */
abstract class TheaterSubListBaseFragment<VM : TheaterSubListBaseViewModel> :
    TheaterSubBaseFragment<VM, FragmentTheaterSublistBinding>(R.layout.fragment_theater_sublist) {

    /**
     * Running sum of vertical scroll deltas since the list was last at its top, returned by
     * getTabPosition.
     */
    private var scrollOffset: Int = 0

    /**
     * True while the list is dragging or settling; readable from outside but only the scroll
     * listener below changes it.
     */
    var scrolling = false
        private set

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing arguments bundle fails here with error; a missing id reads as 0 and a missing
        // name as null, which becomes "" in selectedTab.
        val (id, key) = arguments?.let {
            val id = it.getInt("arg_class_id")
            val key = it.getString("arg_class_name")
            id to key
        } ?: error("error classId")
        viewModel.selectedTab = id to (key ?: "")
        // Falls back to 0 when there are no arguments or the key is absent.
        viewModel.sourceType = arguments?.getInt("arg_single_type") ?: 0
        // isSingleType reads viewModel.isSimpleType(), so setListType must run before this check
        // and before every later use of isSingleType.
        if (isSingleType) {
            // In single-type mode the filter button container is hidden and the right edge fade is
            // switched off; otherwise both are shown.
            binding.emptyContainer.isVisible = false
            // 隐藏遮罩渐变
            binding.edgeLayout.setEdgesEnabled(right = false)
        } else {
            binding.emptyContainer.isVisible = true
            // 显示遮罩渐变
            binding.edgeLayout.setEdgesEnabled(right = true)
        }

        // 二级分类
        arguments
            ?.getParcelableArrayList<TheaterSecondaryCateBean>("arg_top_hor_scroll_cates")
            ?.takeIf { it.isNotEmpty() }?.let { cates ->
                // 分类弹窗
                initCatesFilterDialog()
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                // content data
                val cateList = ArrayList<SecondaryCateItem>()
                // Each server category becomes a chip item that starts unselected and remembers
                // the parent tab id and name for event reporting.
                cates.forEach { cate ->
                    cateList += SecondaryCateItem(
                        id = cate.id,
                        className = cate.className,
                        parentTabId = id,
                        parentTabClassName = key,
                        isSelected = MutableLiveData(false),
                    )
                }
                // Chip click handler: in single-type mode a chip that is already selected is
                // ignored. Otherwise the view model decides the new selected state, and the click
                // is reported after that, so classification_id carries the updated selection. Then
                // the first page is reloaded.
                val cateGroup = SecondaryCatesVM(viewLifecycleOwner, cateList) { v, item, position ->
                    if (isSingleType && item.isSelected.value == true) {
                        // 单选模式，且已经选中则无法再次选择
                    } else {
                        item.isSelected.value = viewModel.selectCate(item, isSingleType)
                        ActionLogger.reportClick(
                            "page_theater_second_classification_click",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("action", "click")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("top_classification_id", item.parentTabId)
                            putAny("top_classification_name", item.parentTabClassName.orEmpty())
                            putAny("classification_id", viewModel.selectedTheaterIds())
                            putAny("element_type", "classification")
                        }
                        viewModel.loadFirstPage()
                    }
                }
                // When this callback runs for an item, it binds an exposure helper that reports a
                // category show event with that item's own id and name.
                cateGroup.clickListener = { b, p ->
                    bindExposeEvent(ExposeEventHelper(onExposeAction = {
                        ActionLogger.reportShow(
                            "page_theater_second_classification_show",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("action", "show")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("top_classification_id", b.parentTabId)
                            putAny("top_classification_name", b.parentTabClassName.orEmpty())
                            putAny("classification_id", b.id)
                            putAny("classification_name", b.className.orEmpty())
                            putAny("element_type", "classification")
                        }
                    }))
                }
                // Single-type mode starts with the first chip selected, without a click report or
                // a reload; an empty list selects nothing.
                if (isSingleType) {
                    cateGroup.cates.firstOrNull()?.let {
                        viewModel.selectCate(it, isSingleType)
                        it.isSelected.value = true
                    }
                }
                // Both this block and the ranking block below assign catesVm, so when both
                // argument lists are non-empty the ranking chips replace these.
                viewModel.tabState.catesVm = cateGroup
            }

        // 强制全部榜
        arguments
            ?.getParcelableArrayList<AllRankListTabBean>("arg_first_all_ranking")
            ?.takeIf { it.isNotEmpty() }?.let { ranking ->
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                // content data
                val cateList = ArrayList<SecondaryCateItem>()
                // Ranking chips also carry the kind type and rule text of their entry, plus one
                // rank rule description read from the arguments and shared by every chip.
                ranking.forEach { cate ->
                    cateList += SecondaryCateItem(
                        id = cate.id,
                        className = cate.name,
                        parentTabId = id,
                        parentTabClassName = key,
                        isSelected = MutableLiveData(false),
                        tabType = cate.kindType,
                        ruleDesc = cate.ruleDetailDesc,
                        rankRuleDesc = arguments?.getString("arg_rank_rule_desc") ?: ""
                    )
                }
                // Same handling as the category chips above: a repeat tap on a selected chip in
                // single-type mode is ignored, otherwise the selection is updated, reported and
                // the first page reloaded.
                val cateGroup = SecondaryCatesVM(viewLifecycleOwner, cateList) { v, item, position ->
                    if (isSingleType && item.isSelected.value == true) {
                        // 单选模式，且已经选中则无法再次选择
                    } else {
                        item.isSelected.value = viewModel.selectCate(item, isSingleType)
                        ActionLogger.reportClick(
                            "page_theater_second_classification_click",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("action", "click")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("top_classification_id", item.parentTabId)
                            putAny("top_classification_name", item.parentTabClassName.orEmpty())
                            putAny("classification_id", viewModel.selectedTheaterIds())
                            putAny("element_type", "classification")
                        }
                        viewModel.loadFirstPage()
                    }
                }
                cateGroup.clickListener = { b, p ->
                    bindExposeEvent(ExposeEventHelper(onExposeAction = {
                        ActionLogger.reportShow(
                            "page_theater_second_classification_show",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            putAny("action", "show")
                            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                            putAny("top_classification_id", b.parentTabId)
                            putAny("top_classification_name", b.parentTabClassName.orEmpty())
                            putAny("classification_id", b.id)
                            putAny("classification_name", b.className.orEmpty())
                            putAny("element_type", "classification")
                        }
                    }))
                }
                if (isSingleType) {
                    cateGroup.cates.firstOrNull()?.let {
                        viewModel.selectCate(it, isSingleType)
                        it.isSelected.value = true
                    }
                }
                viewModel.tabState.catesVm = cateGroup
            }
        // Bound after catesVm is set, so the layout sees whichever chip group was built last.
        binding.setViewModel(viewModel.tabState)

        /**
         * 内容布局的主要逻辑
         */
        setupContent()

        // 监听列表滚动
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: scrolling down 300 then up 120 leaves 180. Reaching the very top forces
                // it back to 0, so the sum cannot drift from rounding or missed deltas.
                scrollOffset += dy
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollOffset = 0
                }
                // Publishes the current offset so the hosting theater page can follow this list's
                // position.
                theaterViewModel.sceneLive.value = getTabPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as scrolling; only idle clears it.
                scrolling = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> false
                    else -> true
                }
                // 增加scrollCount的值以发送事件
                theaterViewModel.currentScene.value = (theaterViewModel.currentScene.value ?: 0) + 1
            }
        })

        // 监听刷新动作
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads from the first page; the spinner is stopped in initObserver
            // once refreshing turns false.
            viewModel.loadFirstPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // 滚动回调
        reportScroll()
    }

    protected abstract fun setupContent()

    /**
     * Finishes the pull-to-refresh animation and clears the refresh flag whenever the view model
     * reports that loading has ended.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.refreshing.observe(viewLifecycleOwner) { loading ->
            if (loading.not()) {
                // 结束刷新
                binding.refreshLayout.finishRefresh()
                clearRefreshFlag()
            }
        }
    }

    /**
     * Loads the first page on view creation; onBecomeVisible below loads it again each time the
     * page becomes visible.
     */
    override fun initDataOnViewCreated() {
        viewModel.loadFirstPage()
    }

    override fun onBecomeVisible() {
        viewModel.loadFirstPage()
    }

    /**
     * Read on each access rather than cached, so every check follows the view model's current
     * mode.
     */
    private val isSingleType: Boolean
        get() = viewModel.isSimpleType()

    /**
     * 重置tab位置
     */
    fun resetTranslation() {
        // Moves the root frame back to its untranslated position.
        binding.rootFrame.translationY = 0f
    }

    override fun getTabPosition(): Int = scrollOffset

    /**
     * 上报滚动事件
     */
    private fun reportScroll() {
        // Sends separate slide-up and slide-down events, each tagged with the current top tab and
        // category selection.
        binding.recyclerView.OnScrollReport(
            upScrollReport = {
                ActionLogger.reportAction("page_theater-slide_up",PageSourceManager.getPageSourceOrDefault(""), block = {
                        addClassificationParams()
                        putAny("action", "slide_up")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    })
            },
            downScrollReport = {
                ActionLogger.reportAction("page_theater-slide_down",PageSourceManager.getPageSourceOrDefault(""), block = {
                        addClassificationParams()
                        putAny("action", "slide_down")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    })
            }
        )
    }

    /**
     * 添加通用分类参数
     * 包含：top_classification_id、top_classification_name、classification_id
     */
    fun ActionLogger.ActionParams.addClassificationParams() {
        // Shared by the slide events; classification_id is left out entirely when no categories
        // are selected, that is, when the id string is blank.
        putAny("top_classification_id", viewModel.getSelectedTabId())
        putAny("top_classification_name", viewModel.getSelectedTabName())
        viewModel.selectedTheaterIds().takeIf { it.isNotBlank() }?.let {
            putAny("classification_id", it)
        }
    }

    /**
     * Flattens the channels into one list for the filter dialog: a title row per channel, followed
     * by that channel's categories. Channels with a null or empty list add nothing. Example:
     * channels A [x, y] and B [] give [A title, x, y]. The list and the top tab id and name are
     * captured once, here in initView.
     */
    private fun initCatesFilterDialog() {
        val topClassificationId = viewModel.getSelectedTabId()
        val topClassificationName = viewModel.getSelectedTabName()
        val cates = arguments?.getParcelableArrayList<TheaterSubTabChannelBean>("arg_all_channel_cates")?.flatMap { channel ->
            arrayListOf<Any>().apply {
                channel.list?.takeIf { it.isNotEmpty() }?.let {
                    add(CateTitleItem(channel.title))
                    addAll(it.map { item -> SecondaryCateItem(item.id, item.className, topClassificationId, topClassificationName, MutableLiveData(false)) })
                }
            }
        } ?: emptyList()
        // Throttled tap on the filter container; it does nothing in single-type mode.
        binding.emptyContainer.throttleClick {
            if (isSingleType) {
                return@throttleClick
            }
            ActionLogger.reportClick("page_theater_second_class_filter_click",PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("top_classification_id", viewModel.getSelectedTabId())
                putAny("top_classification_name", viewModel.getSelectedTabName())
                putAny("element_type", "page_theater_second_class_filter_click")

            }
            val dialog = TheaterSubTabFilterDialog()
            // Each time before opening, resets every category's checked state to match the view
            // model's current selection, so choices cancelled in an earlier dialog do not carry
            // over.
            cates.forEach { item ->
                (item as? SecondaryCateItem)?.let {
                    it.isSelected.value = viewModel.selectedCates.contains(it)
                }
            }
            dialog.items = cates
            // Reloads only when updateSelectedCates returns true, so confirming an unchanged
            // selection triggers no reload.
            dialog.onConfirm = { items ->
                if (viewModel.updateSelectedCates(items)) {
                    viewModel.loadFirstPage()
                }
            }
            // 点击分类筛选按钮，显示弹窗
            dialog.show(childFragmentManager, "sub_tab_filter")
        }

    }

    /**
     * Returns true for the isFullScreen query of the base fragment.
     */
    override fun isFullScreen(): Boolean = true

    /**
     * Reports a page view on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        // 列表展示时上报
        ActionLogger.reportShow("page_theater_classification_show",PageSourceManager.getPageSourceOrDefault("")
        ) {
            // 通用参数
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("top_classification_id", viewModel.getSelectedTabId())
            putAny("top_classification_name", viewModel.getSelectedTabName())
        }
    }

    companion object
}
