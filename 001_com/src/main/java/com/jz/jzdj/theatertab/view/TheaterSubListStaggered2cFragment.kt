/*
 * Shows a theater sub-tab as a two-column staggered list, switching the RecyclerView between a
 * linear status adapter (loading, empty, error) and a staggered content adapter. Each full list
 * emission from the view model installs a fresh staggered adapter and replaces its models, while
 * appended pages are only added to the current adapter. The layout manager's state is saved
 * whenever scrolling comes to rest and after each full replacement, and it is restored when the
 * RecyclerView attaches to a window. Item clicks and cover exposures are reported through
 * ActionLogger before navigating. A dismiss event from theaterViewModel scrolls to the top and
 * triggers a refresh, but only while this view is resumed.
 */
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
import app.theater.tablist.OperationItemVM
import app.theater.tablist.StaggeredTheaterItem
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListStaggered2cViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.findBindingAdapter
import com.lib.common.ext.onSingleClick
import app.statusview.StatusErrorItem
import app.statusview.StatusLayoutItem
import app.statusview.StatusPlaceholder
import app.statusview.LoadingStatusItem

class TheaterSubListStaggered2cFragment : TheaterSubListBaseFragment<TheaterSubListStaggered2cViewModel>() {

    /**
     * Last saved layout manager state; while it is null, restoring does nothing. It is held by the
     * fragment, so it is still available after the RecyclerView detaches and reattaches.
     */
    private var layoutState: Parcelable? = null

    /**
     * Kept as one instance so removeCallbacks can cancel a pending no-more-data post, either
     * before a new one is queued or when more data turns out to be available.
     */
    private val noMoreDataRunnable = Runnable { binding.refreshLayout.setNoMoreData(true) }

    companion object {
        /**
         * Packs every argument into a Bundle under fixed keys; the class name and both category
         * lists may be null and are stored as given.
         */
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
                    putParcelableArrayList("arg_top_hor_scroll_cates", topHorScrollCateBeans)
                    putParcelableArrayList("arg_all_channel_cates", allChannelCateBeans)
                }
            }
        }
    }

    override fun setupContent() {
        // Saving only at SCROLL_STATE_IDLE records the position where the list came to rest, not a
        // point in the middle of a fling.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    saveLayoutState()
                }
            }
        })
        // Attach is the moment to reapply layoutState, because a reattached or rebuilt
        // RecyclerView would otherwise start from the top.
        binding.recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // 重建或重新附加时恢复滚动位置
                restoreLayoutState()
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        // Tells RecyclerView its own size does not depend on adapter contents, so item changes do
        // not force the RecyclerView itself to be measured again.
        binding.recyclerView.setHasFixedSize(true)
    }

    private fun restoreLayoutState() {
        // Does nothing when no state has been saved yet or when no layout manager is set.
        layoutState?.let { state -> binding.recyclerView.layoutManager?.onRestoreInstanceState(state) }
    }

    private fun saveLayoutState() {
        layoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }


    override fun initObserver() {
        super.initObserver()
        // Ignored unless isViewResumed, so a fragment that is not resumed neither scrolls nor
        // refreshes. stopScroll halts any fling first, so the list does not keep moving after
        // jumping to position 0.
        theaterViewModel.dismissEvent.observe(viewLifecycleOwner) {
            if (isViewResumed) {
                binding.recyclerView.stopScroll()
                binding.refreshLayout.finishLoadMore()
                scrollToTopAndReset()
            }
        }
        // Load more is re-enabled on every emission. If true, any queued no-more post is
        // cancelled, the footer finishes, and the no-more flag is cleared. If false, the footer
        // finishes now and the no-more flag is set 300 ms later; the earlier post is removed
        // first, so at most one is pending.
        viewModel.loadingMore.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.setEnableLoadMore(true)
            if (canLoadMore) {
                binding.refreshLayout.removeCallbacks(noMoreDataRunnable)
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.resetNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.removeCallbacks(noMoreDataRunnable)
                binding.refreshLayout.postDelayed(noMoreDataRunnable, 300)
            }
        }
        // A full list always rebuilds the staggered adapter, which replaces a status adapter if
        // one is showing, before the models are set. Saving is posted to the next main-thread
        // message so the stored state reflects the newly applied models.
        viewModel.items.observe(viewLifecycleOwner) {
            setStaggeredStyleAdapter()
            resetTranslation()
            binding.recyclerView.findBindingAdapter()?.models = it
            binding.recyclerView.post {
                saveLayoutState()
            }
        }
        viewModel.appendedItems.observe(viewLifecycleOwner) {
            // Adds a page without rebuilding the adapter, so existing items and the scroll
            // position are kept.
            binding.recyclerView.findBindingAdapter()?.addModels(it)
        }
    }

    private fun setStaggeredStyleAdapter() {
        binding.recyclerView.staggered(2).setup {
            // PREVENT stops RecyclerView from applying its own saved layout state to this adapter;
            // the fragment restores the position itself through layoutState.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
            addType<StaggeredTheaterItem>(R.layout.item_theater_tablist_staggered_theater)
            addType<OperationItemVM>(R.layout.item_operation_tablist_staggered)
            onBind {
                val model = getModel<Any>()
                // Binds by model type; only the two registered types are handled, and any other
                // model is left unbound.
                when (model) {
                    is StaggeredTheaterItem -> {
                        val binding = getBinding<ItemTheaterTablistStaggeredTheaterBinding>()
                        binding.setStaggeredTheaterInfo(model)
                        // Opens the full ranking list route, passing isNeedToHot and entrance as
                        // the strings "1" and "2".
                        binding.tvRanklist.onSingleClick {
                            RouterJump.getRouteURL(
                                "/app/theater/allRankList", mapOf(
                                    "isNeedToHot" to 1.toString(),
                                    "entrance" to 2.toString()
                                )
                            ).routerBy()
                        }
                        // Reports the click first, then opens the player. The report sends
                        // position as the raw value, while the player params send it as a string;
                        // show_id is added only when it is not null.
                        binding.root.onSingleClick {
                            ActionLogger.reportClick(
                                    "page_theater_cover_title_click",
                                    PageSourceManager.getPageSourceOrDefault("")
                                ) {
                                    addClassificationParams()
                                    putAny("theater_id", model.id)
                                    putAny("position", model.position)
                                    putAny("action", "click")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("element_type", "theater")
                                    putAny("element_id", model.id)
                                    if (model.showId != null) {
                                        putAny("show_id", model.showId)
                                    }
                                }
                            ShortVideoActivity2.start(
                                model.id,
                                5,
                                params = ActionLogger.ActionParams().also { paramMap ->
                                    paramMap.addClassificationParams()
                                    paramMap.putAny("position", model.position.toString())
                                },
                                showId = model.showId
                            )
                        }
                        // The exposure helper watches the cover image under viewLifecycleOwner and
                        // runs the show report through this callback, with the same ids and
                        // position as the click report.
                        model.exposeHelper.bindView(
                            binding.ivCover,
                            viewLifecycleOwner
                        ) {
                            ActionLogger.reportShow(
                                    "page_theater_cover_show",
                                    PageSourceManager.getPageSourceOrDefault("")
                                ) {
                                    addClassificationParams()
                                    putAny("action", "show")
                                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                    putAny("theater_id", model.id)
                                    putAny("element_type", "theater")
                                    putAny("element_id", model.id)
                                    putAny("position", model.position)
                                    if (model.showId != null) {
                                        putAny("show_id", model.showId)
                                    }
                                }
                        }
                    }

                    is OperationItemVM -> {
                        val binding = getBinding<ItemOperationTablistStaggeredBinding>()
                        binding.setItem(model)
                        // Reports the click with theaterId as both element_id and the element
                        // itself, then routes by scheme only when scheme is not null.
                        binding.root.setOnClickListener {
                            ActionLogger.reportClick(
                                "page_theater-operation-click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                addClassificationParams()
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "operation")
                                putAny("element_id", model.theaterId)
                            }
                            model.scheme?.let { it1 -> it1.routerBy() }
                        }
                        // Unlike the theater item, this exposure report uses element_type
                        // "operator" and sends operator_id instead of theater_id.
                        model.exposeHelper.bindView(
                            binding.ivCover,
                            viewLifecycleOwner
                        ) {
                            ActionLogger.reportShow(
                                "page_theater_update_drama_operator_show",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                addClassificationParams()
                                putAny("operator_id", model.theaterId)
                                putAny("action", "show")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("element_type", "operator")
                                putAny("element_id", model.theaterId)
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
        // The status adapter uses a linear layout, and only LoadingStatusItem models are bound
        // here.
        binding.recyclerView.linear().setup {
            addItemStatusViews()
            onBind {
                when (val model = getModel<Any>()) {
                    is LoadingStatusItem -> {
                        bindItemStatusView(model)
                    }
                }
            }
        }
    }

    override fun showLoadingUi() {
        // If the adapter already shows content, meaning its first model is not a
        // LoadingStatusItem, the loading page is skipped so a reload keeps that content visible.
        // An empty adapter or an existing status list is replaced with one StatusLayoutItem.
        val firstModel = binding.recyclerView.findBindingAdapter()?.models?.firstOrNull()
        if (firstModel != null && firstModel !is LoadingStatusItem) {
            return
        }
        setStatusViewStyleAdapter()
        binding.recyclerView.findBindingAdapter()?.models = mutableListOf(StatusLayoutItem())
    }

    override fun showEmptyUi() {
        // The empty page's retry reloads the first page through the view model.
        setStatusViewStyleAdapter()
        binding.recyclerView.findBindingAdapter()?.models =
            mutableListOf(
                StatusPlaceholder(
                    "数据列表为空",
                    onRetry = {
                        viewModel.loadFirstPage()
                    })
            )
    }

    /**
     * Intentionally empty: content arrives through the items observer, which installs the
     * staggered adapter itself.
     */
    override fun showSuccessUi() {

    }

    override fun showErrorUi(errMessage: String) {
        // errMessage is not displayed; the error item only offers a retry that reloads the first
        // page.
        setStatusViewStyleAdapter()
        binding.recyclerView.findBindingAdapter()?.models =
            mutableListOf(
                StatusErrorItem(
                    onClickRetry = {
                        viewModel.loadFirstPage()
                    })
            )
    }

    /**
     * 滚动到顶部并重置列表状态
     */
    open fun scrollToTopAndReset() {
        // Jumps to the first position without animation, then starts the refresh layout's refresh
        // and resets the translation.
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
        resetTranslation()
    }
}
