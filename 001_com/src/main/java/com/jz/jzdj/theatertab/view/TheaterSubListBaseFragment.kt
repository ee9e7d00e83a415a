package com.jz.jzdj.theatertab.view

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.expose.setBindExposeEvent
import com.jz.jzdj.theatertab.model.AllRankListTabBean
import com.jz.jzdj.theatertab.model.CateBean
import com.jz.jzdj.theatertab.model.CateGroup
import com.jz.jzdj.theatertab.model.CateTitleBean
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListBaseViewModel
import com.jz.xydj.R
import com.lib.common.ext.setOnScrollReport
import com.lib.common.ext.setOnThrottleClick

abstract class TheaterSubListBaseFragment<VM : TheaterSubListBaseViewModel> :
    TheaterSubBaseFragment<VM, FragmentTheaterSublistBinding>(R.layout.fragment_theater_sublist) {

    private var scrollOffset: Int = 0

    var scrolling = false
        private set

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing arguments bundle throws IllegalStateException. A missing "arg_class_id" reads
        // as 0 and a missing "arg_class_name" reads as null.
        val (id, key) = arguments?.let {
            val id = it.getInt("arg_class_id")
            val key = it.getString("arg_class_name")
            id to key
        } ?: error("error classId")
        viewModel.setPageInfo(id to key)
        viewModel.setListType(arguments?.getInt("arg_single_type") ?: 0)
        // isSingleType reads viewModel.isDefaultType(), so setListType must run before this check
        // and before every later use of isSingleType.
        if (isSingleType) {
            binding.vMoreSubTabFilter.isVisible = false
            // 隐藏遮罩渐变
            binding.edgeMask.setMaskVisible(includeHorRv = false)
        } else {
            binding.vMoreSubTabFilter.isVisible = true
            // 显示遮罩渐变
            binding.edgeMask.setMaskVisible(includeHorRv = true)
        }

        // 二级分类
        arguments
            ?.getParcelableArrayList<TheaterSecondaryCateBean>("arg_top_hor_scroll_cates")
            ?.takeIf { it.isNotEmpty() }?.let { cates ->
                // 分类弹窗
                initCatesFilterDialog()
                binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                // content data
                val cateList = ArrayList<CateBean>()
                cates.forEach { cate ->
                    cateList += CateBean(
                        id = cate.id,
                        name = cate.name,
                        topId = id,
                        topName = key,
                        selected = MutableLiveData(false),
                    )
                }
                // Clicking an item that is already selected in single mode does nothing, so one
                // item always stays selected. Otherwise the item's selected state takes whatever
                // toggleSelection returns, and the list reloads.
                val cateGroup = CateGroup(viewLifecycleOwner, cateList) { v, item, position ->
                    if (isSingleType && item.selected.value == true) {
                        // 单选模式，且已经选中则无法再次选择
                    } else {
                        item.selected.value = viewModel.toggleSelection(item, isSingleType)
                        ActionLogger.reportClick(
                            "page_theater_second_classification_click",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            "action" add "click"
                            "page" add PageSourceManager.getPageSourceOrDefault("")
                            "top_classification_id" add item.topId
                            "top_classification_name" add item.topName.orEmpty()
                            "classification_id" add viewModel.joinSelectedIds()
                            "element_type" add "classification"
                        }
                        viewModel.refreshData()
                    }
                }
                cateGroup.bindExpose { v, b, p ->
                    v.setBindExposeEvent(ExposeEventHelper(exposeAction = {
                        ActionLogger.reportShow(
                            "page_theater_second_classification_show",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            "action" add "show"
                            "page" add PageSourceManager.getPageSourceOrDefault("")
                            "top_classification_id" add b.topId
                            "top_classification_name" add b.topName.orEmpty()
                            "classification_id" add b.id
                            "classification_name" add b.name.orEmpty()
                            "element_type" add "classification"
                        }
                    }))
                }
                // In single mode the first item is selected before the group is published.
                // toggleSelection's return value is ignored here and selected is forced to true.
                // An empty list leaves nothing selected.
                if (isSingleType) {
                    cateGroup.items.firstOrNull()?.let {
                        viewModel.toggleSelection(it, isSingleType)
                        it.selected.value = true
                    }
                }
                viewModel.cateSelection.add(cateGroup)
            }

        // 强制全部榜
        arguments
            ?.getParcelableArrayList<AllRankListTabBean>("arg_first_all_ranking")
            ?.takeIf { it.isNotEmpty() }?.let { ranking ->
                binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
                // content data
                val cateList = ArrayList<CateBean>()
                // Every ranking item gets the same rule text from "arg_rank_rule_desc", or "" when
                // that argument is absent.
                ranking.forEach { cate ->
                    cateList += CateBean(
                        id = cate.id,
                        name = cate.name,
                        topId = id,
                        topName = key,
                        selected = MutableLiveData(false),
                        kindType = cate.kindType,
                        desc = cate.ruleDetailDesc,
                        rankRuleDesc = arguments?.getString("arg_rank_rule_desc") ?: ""
                    )
                }
                val cateGroup = CateGroup(viewLifecycleOwner, cateList) { v, item, position ->
                    if (isSingleType && item.selected.value == true) {
                        // 单选模式，且已经选中则无法再次选择
                    } else {
                        item.selected.value = viewModel.toggleSelection(item, isSingleType)
                        ActionLogger.reportClick(
                            "page_theater_second_classification_click",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            "action" add "click"
                            "page" add PageSourceManager.getPageSourceOrDefault("")
                            "top_classification_id" add item.topId
                            "top_classification_name" add item.topName.orEmpty()
                            "classification_id" add viewModel.joinSelectedIds()
                            "element_type" add "classification"
                        }
                        viewModel.refreshData()
                    }
                }
                cateGroup.bindExpose { v, b, p ->
                    v.setBindExposeEvent(ExposeEventHelper(exposeAction = {
                        ActionLogger.reportShow(
                            "page_theater_second_classification_show",
                            PageSourceManager.getPageSourceOrDefault("")
                        ) {
                            "action" add "show"
                            "page" add PageSourceManager.getPageSourceOrDefault("")
                            "top_classification_id" add b.topId
                            "top_classification_name" add b.topName.orEmpty()
                            "classification_id" add b.id
                            "classification_name" add b.name.orEmpty()
                            "element_type" add "classification"
                        }
                    }))
                }
                if (isSingleType) {
                    cateGroup.items.firstOrNull()?.let {
                        viewModel.toggleSelection(it, isSingleType)
                        it.selected.value = true
                    }
                }
                viewModel.cateSelection.add(cateGroup)
            }
        // Bound once, after both optional groups have been added.
        binding.cateSelection = viewModel.cateSelection

        /**
         * 内容布局的主要逻辑
         */
        setupContent()

        // 监听列表滚动
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adding up dy can leave a leftover value when the list reaches the top. Resetting
                // whenever the real offset is 0 makes tabPosition read 0 at the top.
                scrollOffset += dy
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollOffset = 0
                }
                // Publishes the running offset on every scroll callback, including ones where dy
                // is 0.
                theaterViewModel.tabPositionData.value = tabPosition
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as scrolling. Only idle clears the flag.
                scrolling = when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> false
                    else -> true
                }
                // 增加scrollCount的值以发送事件
                theaterViewModel.scrollCount.value = (theaterViewModel.scrollCount.value ?: 0) + 1
            }
        })

        // 监听刷新动作
        binding.refreshLayout.Y {
            // Pull-to-refresh calls loadData, while first show and becoming visible call
            // refreshData. The pull indicator is stopped by the loadingState observer.
            viewModel.loadData()
        }

        // 滚动回调
        reportScroll()
    }

    protected abstract fun setupContent()

    override fun initObserver() {
        super.initObserver()
        // Any transition to not-loading ends the pull indicator, whichever call started the load.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            if (loading.not()) {
                // 结束刷新
                finishRefresh()
            }
        }
    }

    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    override fun onBecomeVisible() {
        // Runs on every return to visibility, so the list reloads each time the tab is shown
        // again.
        viewModel.refreshData()
    }

    private val isSingleType: Boolean
        get() = viewModel.isDefaultType()

    /**
     * 重置tab位置
     */
    fun resetTranslation() {
        binding.headerLayout.translationY = 0f
    }

    override val tabPosition: Int
        get() = scrollOffset

    /**
     * 上报滚动事件
     */
    private fun reportScroll() {
        binding.rv.setOnScrollReport(
            onScrollUp = {
                ActionLogger.reportAction("page_theater-slide_up",PageSourceManager.getPageSourceOrDefault(""),{
                        addClassificationParams()
                        "action" add "slide_up"
                        "page" add PageSourceManager.getPageSourceOrDefault("")
                    })
            },
            onScrollDown = {
                ActionLogger.reportAction("page_theater-slide_down",PageSourceManager.getPageSourceOrDefault(""),{
                        addClassificationParams()
                        "action" add "slide_down"
                        "page" add PageSourceManager.getPageSourceOrDefault("")
                    })
            }
        )
    }

    /**
     * 添加通用分类参数
     * 包含：top_classification_id、top_classification_name、classification_id
     */
    fun ActionLogger.ActionParams.addClassificationParams() {
        "top_classification_id" add viewModel.pageNumber
        "top_classification_name" add (viewModel.pageKey ?: "")
        // classification_id is omitted, not sent empty, when nothing is selected or the joined ids
        // are blank.
        viewModel.joinSelectedIds()?.takeIf { it.isNotBlank() }?.let {
            "classification_id" add it
        }
    }

    private fun initCatesFilterDialog() {
        val topClassificationId = viewModel.pageNumber
        val topClassificationName = viewModel.pageKey
        // Built once in initView, and the same CateBean objects are reused for every dialog
        // opening. A channel with null or empty cates adds neither a title nor items. With no
        // "arg_all_channel_cates" argument, the dialog gets an empty list.
        val cates = arguments?.getParcelableArrayList<TheaterSubTabChannelBean>("arg_all_channel_cates")?.flatMap { channel ->
            arrayListOf<Any>().apply {
                channel.cates?.takeIf { it.isNotEmpty() }?.let {
                    add(CateTitleBean(channel.name))
                    addAll(it.map { item -> CateBean(item.id, item.name, topClassificationId, topClassificationName, MutableLiveData(false)) })
                }
            }
        } ?: emptyList()
        binding.vMoreSubTabFilter.setOnThrottleClick {
            // The button is hidden in single mode. This guard also ignores clicks if it is shown.
            if (isSingleType) {
                return@setOnThrottleClick
            }
            ActionLogger.reportClick("page_theater_second_class_filter_click",PageSourceManager.getPageSourceOrDefault("")
            ) {
                "action" add "click"
                "page" add PageSourceManager.getPageSourceOrDefault("")
                "top_classification_id" add viewModel.pageNumber
                "top_classification_name" add (viewModel.pageKey ?: "")
                "element_type" add "page_theater_second_class_filter_click"

            }
            val dialog = TheaterSubTabFilterDialog()
            // Because the item objects persist between openings, selection is re-synced from
            // viewModel.selectedCates each time. This way a dialog closed without confirming does
            // not leave stale marks.
            cates.forEach { item ->
                (item as? CateBean)?.let {
                    it.selected.value = viewModel.selectedCates.contains(it)
                }
            }
            dialog.setItems(cates)
            dialog.setOnConfirm { items ->
                if (viewModel.updateSelectedCates(items)) {
                    viewModel.refreshData()
                }
            }
            // 点击分类筛选按钮，显示弹窗
            dialog.show(childFragmentManager, "sub_tab_filter")
        }

    }

    override fun isFullScreen(): Boolean = true

    override fun onResume() {
        // Fires on every resume, not only on the first display.
        super.onResume()
        // 列表展示时上报
        ActionLogger.reportShow("page_theater_classification_show",PageSourceManager.getPageSourceOrDefault("")
        ) {
            // 通用参数
            "action" add "page_view"
            "page" add PageSourceManager.getPageSourceOrDefault("")
            "top_classification_id" add viewModel.pageNumber
            "top_classification_name" add (viewModel.pageKey ?: "")
        }
    }

    companion object
}
