/*
 * Shows a refreshable vertical list of theater collections, each row holding its own horizontal
 * list of theater cards, and reports page views and clicks to ActionLogger. initView sizes the top
 * spacer, forwards the refresh header's drag progress to a parent FindFragment and installs
 * refresh and load-more listeners. initObserver then fills the list from the view model's
 * LiveData: a fresh list replaces the models, and a load-more page is appended. Each collection
 * model keeps the adapter built for its inner list, so a recycled row reuses that adapter instead
 * of running setup again. The empty, error and loading status views appear only when the list
 * holds no models.
 */
package com.jz.jzdj.findtab.view

import com.blankj.utilcode.util.ScreenUtils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.StateFlag
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.databinding.FragmentSquareBinding
import com.jz.jzdj.databinding.ItemCollectionFindTabBinding
import com.jz.jzdj.databinding.ItemTheaterTabFindCollectionBinding
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.jz.jzdj.findtab.viewmodel.SquareViewModel
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.dp
import com.lib.common.ext.dpToPx
import com.lib.common.ext.findBindingAdapter
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.statusBarHeight
import app.statusview.applyDarkTheme
import app.statusview.resetTintColor
import app.statusview.setRetryListener

class SquareFragment : BaseFragment<SquareViewModel, FragmentSquareBinding>(R.layout.fragment_square),
    StateFlag, PageVisibilityCallback {
    /**
     * Starts false; isEnabled returns it.
     */
    var dataLoaded: Boolean = false
    /**
     * Fixed at true; isPageVisible returns it.
     */
    val lazyLoadEnabled: Boolean = true

    companion object {
        fun createInstance() = SquareFragment()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCollectionData(itemBinding: ItemCollectionFindTabBinding, item: TabFindCollectionVM) {
        itemBinding.rvTheater.apply {
            // Stops the inner list from dispatching its scrolls to the outer list as nested
            // scrolls.
            setNestedScrollingEnabled(false)
            // Only ACTION_DOWN and ACTION_MOVE set the outer list's lockParentDisallowIntercept
            // flag. UP and CANCEL leave it as it is.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> binding.recyclerView.lockParentDisallowIntercept = true
                }
                false // 继续传递事件
            }
        }

        // setup builds the adapter and returns it, and that adapter is stored on the model for
        // later binds.
        if (item.adapter != null) {
            itemBinding.rvTheater.adapter = item.adapter
        } else {
            item.adapter = itemBinding.rvTheater.setup {
                addType<TabFindCollectionTheaterItemVM>(R.layout.item_theater_tab_find_collection)
                onBind {
                    val viewBinding = getBinding<ItemTheaterTabFindCollectionBinding>()
                    // Layout params are overwritten on each bind, so every card takes the computed
                    // width whatever the item layout declares.
                    viewBinding.root.layoutParams = viewBinding.root.layoutParams.apply {
                        // Card width is a 3.5 share of ScreenUtils.getScreenWidth() minus 32dp. For example, with 1080
                        // and a 96px inset, (1080 - 96) / 3.5 gives 281.
                        width = ((ScreenUtils.getScreenWidth() - 32f.dpToPx()) / 3.5).toInt()
                    }
                    val vm = getModel<TabFindCollectionTheaterItemVM>()
                    viewBinding.setViewModel(vm)

                    // A card click logs the collection and card positions, then opens
                    // ShortVideoActivity2 with fromType 45.
                    viewBinding.root.setOnClickListener {
                        ActionLogger.reportClick("page_plaza-theater_collection-theater-click", describe()) {
                            putAny("action", "click")
                            putAny("page", "page_plaza")
                            putAny("block", "theater_collection")
                            putAny("block_args-collection_id", vm.collectionId)
                            putAny("block_args-position", vm.traceCollectionIndex)
                            putAny("element_type", "theater")
                            putAny("element_id", vm.id)
                            putAny("element_args-position",  vm.traceIndex)
                        }
                        ShortVideoActivity2.start(
                            theaterId = vm.id,
                            fromType = 45,
                            params = ActionLogger.ActionParams().apply {
                                // modelPosition is zero-based, so the first card reports position
                                // 1.
                                putAny("position", modelPosition + 1)
                                putAny("collection_id", vm.collectionId)
                            }
                        )
                    }

                    // A card with a click listener consumes its own touches, so rvTheater's
                    // listener would not see them. This copy sets the same flag for touches that
                    // start on a card.
                    viewBinding.root.setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN,
                            MotionEvent.ACTION_MOVE -> binding.recyclerView.lockParentDisallowIntercept = true
                        }
                        false // 继续传递事件
                    }


                }
            }
        }
        // Replaces the inner models on every bind, whether the adapter was just built or reused.
        itemBinding.rvTheater.bindingAdapter.models = item.theaters
    }



    override fun initView() {
        // 设置顶部占位，避免内容被导航栏遮挡
        val top = statusBarHeight(requireContext()) +
                resources.getDimensionPixelSize(R.dimen.find_tab_nav_height) +
                2.dp
        binding.bgTop.layoutParams = binding.bgTop.layoutParams.apply {
            height = top
        }
        // The list's top margin equals the spacer height, so the list starts right below it. The
        // cast requires MarginLayoutParams.
        binding.recyclerView.layoutParams =
            (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = top
            }
        binding.refreshLayout.setHeaderInsetStartPx(statusBarHeight(requireContext()) + 12.dp)


        // 下拉进度同步给父级 FindFragment
        binding.refreshHeader.dragListener = object : HomeFeedRefreshHeader.DragListener {
            override fun onDrag(percent: Float, isRefreshing: Boolean) {
                // A percent of 0.15 sends 0.5, and anything above 0.3 sends 1. If the parent is
                // not a FindFragment, as? yields null and nothing is sent.
                when (percent) {
                    in 0f..0.3f -> (parentFragment as? FindFragment)?.applyRefreshProgress(
                        percent * 3.3333333f,
                        isRefreshing
                    )   // 0.3 → 1.0
                    else -> (parentFragment as? FindFragment)?.applyRefreshProgress(1f, isRefreshing) // 0.3~1:保持1.0
                }
            }
        }

        initRecyclerView()
        // Both listeners only ask the view model for data. The refresh and load-more indicators
        // are closed in initObserver.
        binding.refreshLayout.setOnRefreshListener { _ ->
            viewModel.refreshData()
        }
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            viewModel.loadMoreData()
        }
        initStatusView(binding.statusView)
    }

    /**
     * There are two row types: collection rows, and EmptyItemVM rows using
     * layout_refresh_bottom_black, which get no bind code.
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            linear().setup {
                addType<TabFindCollectionVM>(R.layout.item_collection_find_tab)
                addType<EmptyItemVM>(R.layout.layout_refresh_bottom_black)
                onBind {
                    val model = getModel<Any?>()
                    if (model is TabFindCollectionVM) {
                        val viewBinding = getBinding<ItemCollectionFindTabBinding>()
                        val vm = model
                        viewBinding.setVm(vm)
                        bindCollectionData(viewBinding, vm)
                        // A debounced title click logs the event and routes to collection details
                        // with the collection id, a fixed parent id "0" and a fixed from type "1".
                        viewBinding.tvTitle.clickWithDebounce {
                            ActionLogger.reportClick("page_plaza-theater_collection-click", describe()) {
                                putAny("action", "click")
                                putAny("element_type", "theater_collection")
                                putAny("element_id", vm.id)
                                putAny("element_args-position",  vm.traceIndex)
                            }
                            RouterJump.getRouteURL(
                                "/app/collectionDetails",
                                mapOf(
                                    "collection_id" to vm.id.toString(),
                                    "collected_parent_id" to "0",
                                    "collection_from_type" to "1"
                                )
                            ).routerBy()
                        }


                    }
                }
            }
        }
    }

    /**
     * Starts the first load as soon as the view exists.
     */
    override fun initDataOnViewCreated() {
        viewModel.refreshData()
    }

    private fun initStatusView(statusView: StatusView) {
        statusView.applyDarkTheme()
        statusView.resetTintColor()
        statusView.mStatusConfig.apply {
            setTopOffset(View.GONE)
            setLoadingLayout(R.layout.status_layout_loading_tab_find_square)
        }
        // Retry reloads from scratch rather than loading the next page.
        statusView.setRetryListener {
            viewModel.refreshData()
        }
    }

    override fun initObserver() {
        // Every emission ends the refresh animation. A non-null value decides whether
        // pull-to-refresh stays enabled, and null leaves that setting unchanged.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refreshing ->
            binding.refreshLayout.finishRefresh()
            refreshing?.let { binding.refreshLayout.setEnableRefresh(it) }
        }
        // The emitted value goes straight to setEnableLoadMore, so true keeps load-more on and
        // false turns it off.
        viewModel.noMoreDataLiveData.observe(viewLifecycleOwner) { canLoadMore ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }

        viewModel.collectionListLiveData.observe(viewLifecycleOwner) {
            // Scrolls to the top before swapping in a fresh list, so a refresh never leaves the
            // view partway down the new content.
            binding.recyclerView.scrollToPositionWithOffset(0, 0)
            binding.recyclerView.bindingAdapter.models = it
        }

        viewModel.loadMoreListLiveData.observe(viewLifecycleOwner) {
            // Appends a load-more page after the existing rows.
            binding.recyclerView.bindingAdapter.addModels(it)
        }
    }

    override fun isEnabled(): Boolean {
        return dataLoaded
    }

    override fun isPageVisible(): Boolean {
        return lazyLoadEnabled
    }

    /**
     * Used as the page name in every ActionLogger call here.
     */
    override fun describe() = "page_plaza"

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar mode is reset whenever the page returns to
        // the front.
        setStatusBarNavColorMode(false)
        ActionLogger.reportShow("page_plaza-page_view", describe()) {
            putAny("action", "page_view")
            putAny("page", "page_plaza")
        }
    }

    override fun shouldTrackStack() = true

    override fun showEmptyUi() {
        binding.statusView.showEmpty("暂无数据")
    }

    override fun showErrorUi(errMessage: String) {
        // hasData is true only when an adapter is found and its models are non-empty. A missing
        // adapter or a null list counts as empty, so a failed reload over existing rows keeps
        // those rows on screen.
        val hasData = binding.recyclerView.findBindingAdapter()?.models
            ?.isNullOrEmpty() == false
        if (!hasData) binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        val hasData = binding.recyclerView.findBindingAdapter()?.models
            ?.isNullOrEmpty() == false
        // Same check as showErrorUi: the loading layout covers the list only when nothing is shown
        // yet.
        if (!hasData) binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        // Unlike the error and loading cases, success is shown without checking the list.
        binding.statusView.showSuccess()
    }
}
