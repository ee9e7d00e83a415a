/*
 * Shows the user's collected theaters and theater collections in a six-span grid with
 * recommendation rows after them, and reports show and click events for the rows. The view model's
 * LiveData drives the page: new lists replace the adapter models, refresh and load-more results
 * close the refresh layout, and the empty flag is copied into the view model of the enclosing tab
 * fragment. Data is refreshed on every resume and on error retry. Deleting a collected row takes
 * two steps: the tapped row is stored, the view model is asked to delete it, and the row is
 * removed only when deleteResult emits. Exposure reporting stops in onPause and starts again when
 * the next list is submitted.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.CollectEmptyItemVM
import com.jz.jzdj.data.vm.CollectListItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.data.vm.CollectionListItemVM
import app.rewards.RecommendForYouTitleVM
import app.rewards.RecommendListItemVM
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectEmptyItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectMoreItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectionItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendItemBinding
import com.jz.jzdj.databinding.LayoutFragmentRecommendTitleItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTheaterFragmentViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.onClickDelay
import app.statusview.setRetryListener

class CollectTheaterFragment :
    BaseFragment<CollectTheaterFragmentViewModel, FragmentCollectTheaterBinding>(
        R.layout.fragment_collect_theater
    ) {

    /**
     * Scoped to the grandparent fragment so this page and the tab fragment share one
     * CollectTabFragmentViewModel instance. The cast throws if the grandparent is missing or is
     * not a CollectTabFragment. Because the property is lazy, that failure would only appear on
     * first access, in syncLoadingState or removeCollectItem.
     */
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    // Item whose removal waits for the delete result
    private var pendingRemoveItem: CollectListItemVM? = null

    // Exposure events are reported only while the page is shown
    private var exposeEnabled = true

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
     * and are not delivered twice after the view is recreated.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            syncLoadingState(it)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            onLoadMoreResult(it)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            onRefreshResult(it)
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            submitTheaterList(it)
        }
        // The emitted value is not inspected. Any emission removes whichever row was last stored
        // in pendingRemoveItem.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            onCloseItemConfirmed(it)
        }
    }

    override fun initView() {
        super.initView()
        // The footer is installed before the callbacks so load-more has its footer UI from the
        // first page on.
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
        binding.refreshLayout.onLoadMore {
            loadMoreData()
        }
        binding.refreshLayout.onRefresh {
            refreshData()
        }
        // Sets how many rows before the end of the list load-more is started in advance, so the
        // next page can begin loading before the user reaches the last row.
        binding.refreshLayout.preloadIndex = 3
        binding.statusView.mStatusConfig.setBackgroundColor(Color.WHITE)
        binding.statusView.mStatusConfig.setLoadingLayout(R.layout.status_layout_loading_collect_tab_theater)
        initCollectAdapter()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.apply {
            showError(errMessage)
            // Retrying from the error state runs the same refresh path as a pull-to-refresh.
            setRetryListener {
                refreshData()
            }
        }
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one, so returning from the player or
        // another tab shows the current favorites. The resulting list emission also turns exposure
        // reporting back on.
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Stops show events while the page is hidden. Exposure callbacks that fire during that
        // time are dropped, not queued.
        exposeEnabled = false
    }

    private fun submitTheaterList(list: List<Any>?) {
        // Turns exposure back on before the models are set, so callbacks fired by binding the new
        // rows are reported.
        exposeEnabled = true
        binding.recyclerView.models = list
    }

    private fun onCloseItemConfirmed(result: Any?) {
        pendingRemoveItem?.let { removeCollectItem(it) }
    }

    private fun refreshData() {
        viewModel.collectRefresh()
    }

    private fun loadMoreData() {
        viewModel.collectLoadMore()
    }

    /**
     * When first is true, the no-more-data flag is cleared and both flags are passed to finish. A
     * new first page can then load more again even if an earlier page had reached the end. When
     * first is false, only the refresh is ended and the footer state stays as it was.
     */
    private fun onRefreshResult(result: Pair<Boolean, Boolean>) {
        if (result.first) {
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finish(result.first, result.second)
        } else {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Same split as onRefreshResult, but the no-more-data flag is not reset, so the end of the
     * list stays marked after the last page.
     */
    private fun onLoadMoreResult(result: Pair<Boolean, Boolean>) {
        if (result.first) {
            binding.refreshLayout.finish(result.first, result.second)
        } else {
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun syncLoadingState(empty: Boolean?) {
        // A null value from emptyLiveData is passed through unchanged to the shared emptyState.
        parentViewModel.emptyState.value = empty
    }

    private fun initCollectAdapter() {
        // Six spans make both row widths possible. Recommendation cells take 3 spans, so two fit
        // in a row. Title and empty rows take all 6 spans. Collected items, collections and the
        // view-all row take 2 spans, so three fit in a row.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2 * 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The item view type is the layout id registered by addType below, so the
                        // cases here must match those layout ids.
                        return when (binding.recyclerView.bindingAdapter.getItemViewType(position)) {
                            R.layout.layout_fragment_recommend_item -> 3
                            R.layout.layout_fragment_recommend_title_item,
                            R.layout.layout_fragment_collect_empty_item -> 6

                            else -> 2
                        }
                    }
                }
            }

        // Each model class is mapped to one layout. The item view type is that layout id, which
        // the span lookup above relies on.
        binding.recyclerView.setup {
            addType<CollectListItemVM>(R.layout.layout_fragment_collect_item)
            addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_more_item)
            addType<CollectionListItemVM>(R.layout.layout_fragment_collection_item)
            addType<RecommendListItemVM>(R.layout.layout_fragment_recommend_item)
            addType<RecommendForYouTitleVM>(R.layout.layout_fragment_recommend_title_item)
            addType<CollectEmptyItemVM>(R.layout.layout_fragment_collect_empty_item)
            onBind {
                // Dispatches on the model's runtime class to the binding type registered for it. A
                // model type not listed here is bound without any extra setup.
                when (val data = this.getModel<Any>()) {
                    is CollectListItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectItemBinding>()
                        bindCollectViewHolder(this, itemBinding, data)
                    }

                    is CollectionListItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectionItemBinding>()
                        bindCollectionViewHolder(this, itemBinding, data)
                    }

                    is RecommendListItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentRecommendItemBinding>()
                        bindRecommendViewHolder(this, itemBinding, data)
                    }

                    is RecommendForYouTitleVM -> {
                        val itemBinding = getBinding<LayoutFragmentRecommendTitleItemBinding>()
                        itemBinding.setRecommendTitle(data)
                        itemBinding.executePendingBindings()
                    }

                    is CollectEmptyItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectEmptyItemBinding>()
                        itemBinding.setItem(data)
                    }

                    is CollectMoreItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectMoreItemBinding>()
                        itemBinding.setVm(data)
                        // Clicking "view all" logs the click first and then switches the main
                        // screen to its theater tab.
                        itemBinding.root.onClickDelay {
                            ActionLogger.reportClick(
                                "page_my_collect_watch_all_click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                putAny(
                                    "action",
                                    "click"
                                )
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny(
                                    "element_id",
                                    "view_all_theater"
                                )
                            }
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_THEATER.type
                            )
                        }

                        // The view-all row's exposure is tied to viewLifecycleOwner and reported
                        // only while exposeEnabled is true, like the other rows.
                        data.exposeHelper.bindView(
                            itemBinding.root,
                            viewLifecycleOwner
                        ) {
                            if (exposeEnabled) {
                                ActionLogger.reportShow(
                                    "page_my_collect_watch_all_show",
                                    PageSourceManager.getPageSourceOrDefault("")
                                ) {
                                    putAny(
                                        "page",
                                        PageSourceManager.getPageSourceOrDefault("")
                                    )
                                    putAny(
                                        "action",
                                        "show"
                                    )
                                    putAny(
                                        "element_id",
                                        "view_all_theater"
                                    )
                                }
                            }
                        }

                        itemBinding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Binds a single collected theater. It wires exposure logging, a click that opens the player,
     * and the select icon that requests deletion.
     */
    private fun bindCollectViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentCollectItemBinding,
        item: CollectListItemVM
    ) {
        itemBinding.setVm(item)
        item.exposeHelper.bindView(itemBinding.root, viewLifecycleOwner) {
            if (exposeEnabled) {
                ActionLogger.reportShow(
                    "page_my_collect_theater_cover_show",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    putAny("theater_id", item.id)
                    putAny("action", "show")
                    putAny(
                        "element_type",
                        "theater"
                    )
                    putAny("element_id", item.id)
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    // Positions are reported 1-based. The model at adapter position 0 is reported
                    // as position 1. modelPosition is read when the callback runs, not when the
                    // row is bound.
                    putAny("position", holder.modelPosition + 1)
                }
            }
        }
        // The click event is logged before the player starts, so it is recorded even if the
        // activity launch fails afterward.
        itemBinding.root.onClickDelay {
            ActionLogger.reportClick(
                "page_my_collect_theater_cover_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("theater_id", item.id)
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny(
                    "element_type",
                    "theater"
                )
                putAny("element_id", item.id)
                putAny("position", holder.modelPosition + 1)
            }
            ShortVideoActivity2.start(
                theaterId = item.id,
                fromType = 37,
                title = item.title,
                params = ActionLogger.ActionParams().apply {
                    putAny(
                        "position",
                        holder.modelPosition + 1
                    )
                }
            )
        }
        // The row is only stored here. It stays visible until deleteResult emits and
        // onCloseItemConfirmed removes it. A second tap on another row before that replaces the
        // stored row.
        itemBinding.selectIcon.onClickDelay {
            pendingRemoveItem = item
            viewModel.deletePreCollect(item.id)
        }
        itemBinding.executePendingBindings()
    }

    /**
     * Binds a theater collection row. It reports show and click events under the collection
     * element type and opens the collection page by id.
     */
    private fun bindCollectionViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentCollectionItemBinding,
        item: CollectionListItemVM
    ) {
        itemBinding.setVm(item)
        item.exposeHelper.bindView(itemBinding.root, viewLifecycleOwner) {
            if (exposeEnabled) {
                ActionLogger.reportShow(
                    "page_my_collect-theater_collection-show",
                    PageSourceManager.getPageSourceOrDefault("")
                ) {
                    putAny("action", "show")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    putAny(
                        "element_type",
                        "theater_collection"
                    )
                    putAny("element_id", item.id)
                    putAny("element_args-position", holder.modelPosition + 1)
                }
            }
        }
        itemBinding.root.onClickDelay {
            ActionLogger.reportClick(
                "page_my_collect-theater_collection-click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny(
                    "element_type",
                    "theater_collection"
                )
                putAny("element_id", item.id)
                putAny("element_args-position", holder.modelPosition + 1)
            }
            // The collection id is passed to the route as a string query parameter.
            RouterJump.getRouteURL(
                "/app/collected/collection",
                mapOf("collected_collection_id" to item.id.toString())
            ).routerBy()
        }
        itemBinding.executePendingBindings()
    }

    /**
     * Binds a recommendation cell. It reports show and click events under the design_for_you block
     * and opens the player with fromType 38.
     */
    private fun bindRecommendViewHolder(
        holder: BindingAdapter.BindingViewHolder,
        itemBinding: LayoutFragmentRecommendItemBinding,
        item: RecommendListItemVM
    ) {
        itemBinding.setVm(item)

        // Like the other rows, this exposure callback reports only while exposeEnabled is set.
        item.exposeHelper.bindView(itemBinding.root, viewLifecycleOwner) {
            // Returning from the lambda early skips the report but leaves the exposure binding in
            // place for later callbacks.
            if (!exposeEnabled) return@bindView
            ActionLogger.reportShow(
                "page_my_collect_guess_you_like_theater_show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("theater_id", item.id)
                putAny("action", "show")
                putAny("element_type", "theater")
                putAny("element_id", item.id)
                putAny("block", "design_for_you")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("position", holder.modelPosition + 1)
            }
        }
        // The shadow view has its own click handler, which opens the ranking list without logging
        // a click event. Taps on it do not open the player like the rest of the cell.
        itemBinding.viewShadow.onClickDelay {
            RouterJump.getRouteURL(
                "/app/theater/allRankList",
                mapOf(
                    "isNeedToHot" to "1",
                    "entrance" to "7"
                )
            ).routerBy()
        }

        // Root clicks log the recommendation click and then start the player. No extra tracking
        // params are passed, unlike collected-item starts.
        itemBinding.root.onClickDelay {
            ActionLogger.reportClick(
                "page_my_collect_guess_you_like_theater_click",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("theater_id", item.id)
                putAny("action", "click")
                putAny("block", "design_for_you")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("element_type", "theater")
                putAny("element_id", item.id)
                putAny("position", holder.modelPosition + 1)
            }
            ShortVideoActivity2.start(
                theaterId = item.id,
                fromType = 38,
                title = item.title,
            )
        }
        itemBinding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeCollectItem(target: CollectListItemVM) {
        binding.recyclerView.bindingAdapter.mutable.remove(target)
        // Only collected theater and collection rows count here. Recommendation and title rows
        // left in the list do not stop the empty state.
        val hasTheater = binding.recyclerView.bindingAdapter.mutable.any {
            it is CollectListItemVM || it is CollectionListItemVM
        }
        // Example: [theater A, view-all, title, 4 recommendations], deleting A, becomes [empty
        // placeholder, title, 4 recommendations], and the parent's emptyState becomes true.
        if (!hasTheater) {
            parentViewModel.emptyState.value = true
            val moreItems = binding.recyclerView.bindingAdapter.mutable.filterIsInstance<CollectMoreItemVM>()
            // View-all rows are removed because they have no collected rows left to lead to.
            binding.recyclerView.bindingAdapter.mutable.removeAll(moreItems.toSet())
            // The placeholder is inserted at index 0 so it appears above any remaining
            // recommendation rows.
            binding.recyclerView.bindingAdapter.mutable.add(0, CollectEmptyItemVM("暂无收藏记录"))
        }
        // A full refresh is used because one call may remove a row, remove view-all rows and
        // insert a placeholder. Span sizes and positions are then recomputed for the whole list.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }
}
