/*
 * Shows the user's watch history as a paged grid, with pull-up loading and an empty-state row.
 * initView sets up the refresh layout and RecyclerView, and onResume asks the view model to
 * reload. The initObserver callbacks then react to history pages, refresh and load-more results,
 * and deletions by changing the shared items list and notifying the adapter. updateLoadState ends
 * the loading animation and adds a bottom footer row once no more pages remain.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.jz.jzdj.log.ActionLogger
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.databinding.FragmentHistoryBinding
import com.jz.jzdj.databinding.LayoutEmptyItemBinding
import com.jz.jzdj.databinding.LayoutFragmentHistoryItemNewBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.HomeVideoHistoryViewModel
import com.jz.xydj.R
import app.rewards.EmptyItem
import app.rewards.RefreshFooterItem
import app.ui.setThrottledClickListener

class HistoryFragment : BaseFragment<HomeVideoHistoryViewModel, FragmentHistoryBinding>(R.layout.fragment_history) {
    /**
     * Holds mixed rows (HistoryBean, EmptyItem, RefreshFooterItem) and is set as the adapter's
     * models, so every change here is followed by notifyDataSetChanged.
     */
    private val items = ArrayList<Any>()

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.historyList.observe(viewLifecycleOwner) { list ->
            binding.statusView.showSuccess()
            // During a refresh both lists are cleared before the new page is appended, so the page
            // replaces the old rows instead of being added to them.
            if (viewModel.isRefreshing) {
                binding.recyclerView.bindingAdapter.mutable.clear()
                items.clear()
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
            if (!list.isNullOrEmpty()) {
                list.forEach { item ->
                    // Items added while the adapter is in toggle (edit) mode start in edit state
                    if (binding.recyclerView.bindingAdapter.toggleMode) item.isEdit = true
                    items.add(item)
                }
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
        // A failed refresh only stops the loading indicator and keeps the current rows and no-more
        // state.
        viewModel.refreshState.observe(viewLifecycleOwner) { (success, hasMore) ->
            if (success) updateLoadState(hasMore) else binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) { (success, hasMore) ->
            if (success) {
                // Resetting before updateLoadState clears an earlier no-more-data flag, so a later
                // page with more data can load again.
                binding.refreshLayout.resetNoMoreData()
                updateLoadState(hasMore)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        // Any non-null delete result replaces every row with the view model's empty item.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            if (it != null) {
                items.clear()
                items.add(viewModel.emptyItem())
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
        binding.refreshLayout.setHeaderHeightPx(0)
        binding.refreshLayout.onLoadMore { viewModel.loadMore() }
        binding.refreshLayout.preloadIndex = 3
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // History reloads on every resume, not only on first display.
        viewModel.refreshHistory()
    }

    private fun initRecyclerView() {
        // Uses six spans, with history cards taking two each, which gives three per row; empty and
        // footer rows take all six and fill the full width.
        val mLayoutManager = GridLayoutManager(requireContext(), 6)
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = binding.recyclerView.bindingAdapter.getItemViewType(position)
                return when (viewType) {
                    R.layout.layout_empty_item, R.layout.layout_refresh_bottom -> 6
                    else -> 2
                }
            }
        }
        binding.recyclerView.layoutManager = mLayoutManager

        binding.recyclerView.setup {
            addType<HistoryBean>(R.layout.layout_fragment_history_item_new)
            addType<EmptyItem>(R.layout.layout_empty_item)
            addType<RefreshFooterItem>(R.layout.layout_refresh_bottom)
            onBind {
                when (val item = getModel<Any>()) {
                    is EmptyItem -> getBinding<LayoutEmptyItemBinding>().setEmptyData(item)
                    is HistoryBean -> {
                        val binding = getBinding<LayoutFragmentHistoryItemNewBinding>()
                        binding.setItem(item)
                        // Only isOver equal to 2 picks the complete label; for example, currentNum
                        // 40 shows "40 集全", and any other isOver shows "更新至 40 集".
                        binding.tvNum.text = if (item.isOver == 2) "${item.currentNum} 集全" else "更新至 ${item.currentNum} 集"
                        // When num equals total the watch-progress label switches from episode
                        // progress to finished.
                        if (item.num == item.total) {
                            binding.tvLookNum.text = "已完成观看"
                        } else {
                            binding.tvLookNum.text = "观看至 ${item.num} 集"
                        }
                        binding.root.setThrottledClickListener {
                            val eventParams = ActionLogger.ActionParams()
                            // modelPosition counts from zero, so the logged position counts from
                            // one; the first card logs 1.
                            eventParams["position"] = modelPosition + 1
                            ShortVideoActivity2.start(
                                item.theaterParentId,
                                37,
                                item.title,
                                params = eventParams
                            )
                        }
                        // Applies setItem at once, so a recycled row doesn't briefly show the
                        // previous item's data.
                        binding.executePendingBindings()
                    }
                }
            }
        }.models = items
    }

    /**
     * 更新加载状态
     */
    private fun updateLoadState(hasMore: Boolean) {
        binding.refreshLayout.finish(true, hasMore)
        if (!hasMore) {
            // contains compares by equals against emptyItem(), so an empty list never gets an end
            // footer below it.
            if (items.contains(viewModel.emptyItem())) return
            items.add(RefreshFooterItem())
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }
}
