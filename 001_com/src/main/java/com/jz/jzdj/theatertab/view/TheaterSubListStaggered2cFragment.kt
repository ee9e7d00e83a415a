package com.jz.jzdj.theatertab.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredBinding
import com.jz.jzdj.databinding.ItemTheaterTablistStaggeredTheaterBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.theatertab.model.OperationItem
import com.jz.jzdj.theatertab.model.TheaterItem3
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListStaggered2cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindStatusItem
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.findBindingAdapter
import com.lib.common.ext.onSingleClick
import app.statusview.EmptyStatus
import app.statusview.ErrorStatus
import app.statusview.LoadingStatus
import app.statusview.LoadingStatusItem

class TheaterSubListStaggered2cFragment : TheaterSubListBaseFragment<TheaterSubListStaggered2cViewModel>() {

    /**
     * Last layout manager state, kept on the fragment so it outlives a destroyed and recreated
     * view. Null until the first save, in which case nothing is restored.
     */
    private var layoutState: Parcelable? = null

    companion object {
        fun newInstance(
            classId: Int,
            className: String?,
            argSingleType: Int,
            topHorScrollCateBeans: ArrayList<TheaterSecondaryCateBean>?,
            allChannelCateBeans: ArrayList<TheaterSubTabChannelBean>?
        ): TheaterSubListStaggered2cFragment {
            return TheaterSubListStaggered2cFragment().apply {
                arguments = Bundle().apply {
                    putInt("arg_class_id", classId)
                    putString("arg_class_name", className)
                    putInt("arg_single_type", argSingleType)
                    // Either list may be null. The Bundle stores null under the key as given.
                    putParcelableArrayList("arg_top_hor_scroll_cates", topHorScrollCateBeans)
                    putParcelableArrayList("arg_all_channel_cates", allChannelCateBeans)
                }
            }
        }
    }

    override fun setupContent() {
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only settled positions are saved. Saving during a drag or fling would store an
                // in-between offset.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    saveLayoutState()
                }
            }
        })
        binding.rv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // 重建或重新附加时恢复滚动位置
                restoreLayoutState()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        // Item changes are not expected to change the RecyclerView's own size, so it skips
        // re-measuring itself.
        binding.rv.setHasFixedSize(true)
    }

    private fun restoreLayoutState() {
        layoutState?.let { state -> binding.rv.layoutManager?.onRestoreInstanceState(state) }
    }

    private fun saveLayoutState() {
        layoutState = binding.rv.layoutManager?.onSaveInstanceState()
    }


    override fun initObserver() {
        super.initObserver()
        theaterViewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            // Only a resumed view reacts to the shared scroll-to-top event, so hidden tabs keep
            // their position.
            if (isViewResumed()) {
                binding.rv.stopScroll()
                binding.srlRefresh.finishLoadMore()
                scrollToTopAndReset()
            }
        }
        viewModel.emptyState.observe(viewLifecycleOwner) { canLoadMore ->
            binding.srlRefresh.setEnableLoadMore(true)
            if (canLoadMore) {
                binding.srlRefresh.finishLoadMore()
                binding.srlRefresh.resetNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMore()
                binding.srlRefresh.postDelayed({
                    binding.srlRefresh.setNoMoreData(true)
                }, 300)
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            // The status pages swap in a linear adapter, so the two-column staggered adapter is
            // rebuilt before the real models are set.
            setStaggeredStyleAdapter()
            resetTranslation()
            // If no adapter is attached, findBindingAdapter gives null and the new list is
            // dropped.
            binding.rv.findBindingAdapter()?.models = it
            // Posted so the state is captured on a later turn of the main loop, after the new
            // models are set, rather than the previous list's state.
            binding.rv.post {
                saveLayoutState()
            }
        }
        viewModel.appendData.observe(viewLifecycleOwner) {
            // Appends to whichever adapter is attached at the time, without rebuilding it.
            binding.rv.findBindingAdapter()?.addModels(it)
        }
    }

    private fun setStaggeredStyleAdapter() {
        binding.rv.staggered(2).setup {
            // PREVENT keeps RecyclerView from restoring saved scroll state into this adapter on
            // its own. The adapter is rebuilt on every listData emission, so scroll position comes
            // only from layoutState in restoreLayoutState.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            addType<TheaterItem3>(R.layout.item_theater_tablist_staggered_theater)
            addType<OperationItem>(R.layout.item_operation_tablist_staggered)
            onBind {
                val model = getModel<Any>()
                when (model) {
                    is TheaterItem3 -> {
                        val binding = getBinding<ItemTheaterTablistStaggeredTheaterBinding>()
                        binding.item = model
                        // Route parameters are passed as strings: isNeedToHot 1 and entrance 2.
                        binding.tvRanklist.onSingleClick {
                            routerBy(
                                RouterJump.getRouteURL(
                                    "/app/theater/allRankList", mapOf(
                                        "isNeedToHot" to 1.toString(),
                                        "entrance" to 2.toString()
                                    )
                                )
                            )
                        }
                        binding.root.onSingleClick {
                            ActionLogger.reportClick(
                                    "page_theater_cover_title_click",
                                    PageSourceManager.getPageSourceOrDefault("")
                                ) {
                                    addClassificationParams(this)
                                    putAny("theater_id", model.theaterId)
                                    putAny("position", model.position)
                                    putAny("action", "click")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("element_type", "theater")
                                    putAny("element_id", model.theaterId)
                                    // show_id is sent only when the item has one, so the event
                                    // carries no null value.
                                    if (model.showId != null) {
                                        putAny("show_id", model.showId)
                                    }
                                }
                            ShortVideoActivity2.openPlayDetail(
                                model.theaterId,
                                5,
                                postEventWithParams = ActionLogger.ActionParams().also { paramMap ->
                                    addClassificationParams(paramMap)
                                    // This map receives position as a string, while the click
                                    // event above passes the raw value.
                                    paramMap.putAny("position", model.position.toString())
                                },
                                showId = model.showId
                            )
                        }
                        // Exposure tracking is tied to the view lifecycle, not the fragment's, so
                        // it ends when the view is destroyed.
                        model.exposeHelper.bindWithLifecycle(
                            binding.ivCover,
                            viewLifecycleOwner
                        ) {
                            ActionLogger.reportShow(
                                    "page_theater_cover_show",
                                    PageSourceManager.getPageSourceOrDefault("")
                                ) {
                                    addClassificationParams(this)
                                    putAny("action", "show")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("theater_id", model.theaterId)
                                    putAny("element_type", "theater")
                                    putAny("element_id", model.theaterId)
                                    putAny("position", model.position)
                                    if (model.showId != null) {
                                        putAny("show_id", model.showId)
                                    }
                                }
                        }
                    }

                    is OperationItem -> {
                        val binding = getBinding<ItemOperationTablistStaggeredBinding>()
                        binding.item = model
                        binding.root.setOnClickListener {
                            ActionLogger.reportClick(
                                "page_theater-operation-click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                addClassificationParams(this)
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "operation")
                                putAny("element_id", model.operatorId)
                            }
                            // Without a jumpUrl the click is logged but nothing opens.
                            model.jumpUrl?.let { it1 -> routerBy(it1, from = 25) }
                        }
                        model.exposeHelper.bindWithLifecycle(
                            binding.ivCover,
                            viewLifecycleOwner
                        ) {
                            ActionLogger.reportShow(
                                "page_theater_update_drama_operator_show",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                addClassificationParams(this)
                                putAny("operator_id", model.operatorId)
                                putAny("action", "show")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "operator")
                                putAny("element_id", model.operatorId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示状态页使用的列表样式
     */
    private fun setStatusViewStyleAdapter() {
        binding.rv.linear().setup {
            addItemStatusViews()
            onBind {
                when (val model = getModel<Any>()) {
                    is LoadingStatusItem -> {
                        bindStatusItem(model)
                    }
                }
            }
        }
    }

    override fun showLoadingUi() {
        // During a refresh the current content stays on screen. The loading placeholder replaces
        // the list only when it is empty or already shows a loading item.
        val firstModel = binding.rv.findBindingAdapter()?.models?.firstOrNull()
        if (firstModel != null && firstModel !is LoadingStatusItem) {
            return
        }
        setStatusViewStyleAdapter()
        binding.rv.findBindingAdapter()?.models = mutableListOf(LoadingStatus())
    }

    override fun showEmptyUi() {
        setStatusViewStyleAdapter()
        binding.rv.findBindingAdapter()?.models =
            mutableListOf(
                EmptyStatus(
                    "数据列表为空",
                    refreshData = {
                        viewModel.refreshData()
                    })
            )
    }

    override fun showSuccessUi() {

    }

    override fun showErrorUi(errMessage: String) {
        setStatusViewStyleAdapter()
        binding.rv.findBindingAdapter()?.models =
            mutableListOf(
                ErrorStatus(
                    refreshData = {
                        viewModel.refreshData()
                    })
            )
    }

    /**
     * 滚动到顶部并重置列表状态
     */
    open fun scrollToTopAndReset() {
        // Jumps to the first item without animation before the rest of the reset runs.
        binding.rv.scrollToPosition(0)
        binding.srlRefresh.autoRefresh()
        resetTranslation()
    }
}
