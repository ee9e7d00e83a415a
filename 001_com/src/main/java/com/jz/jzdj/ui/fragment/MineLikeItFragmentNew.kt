/*
 * Shows the user's liked theater items in a six-span grid with three cells per row, fed by a view
 * model that supplies list data and the outcomes of refresh and load-more requests. The fragment
 * keeps its own item list as the adapter's models, replaces it wholesale when new data arrives,
 * and appends a footer item once no further pages exist. A refreshing flag hides the full-page
 * loading and error states while a pull or resume refresh runs, and the refresh result clears it.
 * Each theater cell reports exposure and click events with a one-based position, and a tap opens
 * the short-video screen.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.jz.jzdj.log.ActionLogger
import app.loading.LoadStatusEntity
import app.statusview.setRetryAction
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentMineLikeitNewBinding
import com.jz.jzdj.databinding.ItemMineLikeitBinding
import com.jz.jzdj.databinding.LayoutEmptyItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.MineLikeItViewModel
import com.jz.xydj.R
import com.lib.common.ext.showToast
import app.rewards.EmptyItem
import app.rewards.RefreshFooterItem
import app.rewards.TheaterItem

class MineLikeItFragmentNew :
    BaseFragment<MineLikeItViewModel, FragmentMineLikeitNewBinding>(R.layout.fragment_mine_likeit_new) {

    private var adapter: BindingAdapter? = null
    /**
     * This same list becomes the adapter's models in initView, so a change here followed by
     * notifyDataSetChanged is what the grid displays.
     */
    private val items = arrayListOf<Any>()
    /**
     * Set only in refresh() and cleared in onRefreshResult; initData calls refreshList directly,
     * so the first load leaves it false and may still show the full-page loading and error states.
     */
    private var refreshing = false

    override fun pageName(): String {
        return "page_like"
    }

    override fun initData() {
        viewModel.refreshList()
    }

    override fun initObserver() {
        super.initObserver()
        // A like-record change discards the current list and shows only viewModel.latestItem.
        viewModel.likeRecordChanged.observe(viewLifecycleOwner) {
            onLikeRecordChanged(it)
        }
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            onListUpdated(list)
        }
        viewModel.refreshResult.observe(viewLifecycleOwner) { pair ->
            onRefreshResult(pair)

        }
        viewModel.loadMoreResult.observe(viewLifecycleOwner) {
            onLoadMoreResult(it)
        }
    }

    override fun initView() {
        binding.statusview.mStatusConfig.run {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setEmptyText(R.string.mine_likeit_go_theater)
            setEmptyImage(R.mipmap.ic_mine_likeit_empty)
        }
        binding.refresh.setHeaderHeightPx(0)
        val layoutManager = GridLayoutManager(requireContext(), 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = binding.rvVideoLikeit.bindingAdapter.getItemViewType(position)
                // Empty and footer rows take all 6 spans so they fill the width; a theater cell
                // takes 2, so positions 0 to 2 share the first row and position 3 starts the
                // second.
                return if (itemType == R.layout.layout_empty_item || itemType == R.layout.layout_refresh_bottom) 6 else 2
            }
        }
        binding.rvVideoLikeit.layoutManager = layoutManager
        adapter = binding.rvVideoLikeit.setup {
            addType<TheaterItem>(R.layout.item_mine_likeit)
            addType<EmptyItem>(R.layout.layout_empty_item)
            addType<RefreshFooterItem>(R.layout.layout_refresh_bottom)
            onBind {
                val item = getModel<Any>()
                if (item is EmptyItem) {
                    val bEmpty = getBinding<LayoutEmptyItemBinding>()
                    bEmpty.emptyData = item
                } else if (item is TheaterItem) {
                    val bind = getBinding<ItemMineLikeitBinding>()
                    bind.item = item
                    val helper = item.exposeHelper
                    // The exposure callback reports modelPosition + 1, so the first cell is logged
                    // as position 1, the same numbering the click event uses.
                    helper.bindExpose(bind.root, viewLifecycleOwner) {
                        //显示曝光
                        ActionLogger.reportShow("page_like-theater-show", pageName()) {
                            pa("action", "show")
                            pa("element_type", "theater")
                            pa("element_id", item.videoId)
                            pa("element_args-position", modelPosition + 1)
                        }
                    }
                    bind.executePendingBindings()
                    bind.root.apply {
                        setOnClickListener {
                            ActionLogger.reportClick("page_like-theater-click", pageName()) {
                                pa("action", "click")
                                pa("element_type", "theater")
                                pa("element_id", item.videoId)
                                pa("element_args-position", modelPosition + 1)
                            }
                            ShortVideoActivity2.start(
                                item.videoId,
                                11,
                                item.title,
                                "",
                                item.cover,
                                0,
                                true
                            )

                        }
                    }
                }
            }
        }
        adapter?.models = items
    }

    override fun showErrorUi(errMessage: String) {
        // During a refresh a failure leaves the current content in place, and the refresh
        // indicator is closed by onRefreshResult instead.
        if (!refreshing) {
            binding.statusview.run {
                showError(errMessage)
                setRetryAction {
                    viewModel.refreshList()
                }
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusview.run {
            showEmpty("")
            setRetryAction {
                viewModel.refreshList()
            }
        }
    }

    override fun showLoadingUi() {
        if (!refreshing) binding.statusview.showLoading()
    }

    override fun showSuccessUi() {
        // The refresh and load-more listeners are attached only once success UI has been shown, so
        // pull gestures do nothing before the first successful load.
        binding.refresh.onRefresh { triggerRefresh() }.onLoadMore { triggerLoadMore() }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A toast appears only when the failing request is the like-record call; other request
        // failures produce none here.
        if (loadStatus.requestCode == "v2/like/record") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeShow(false)
    }
    /**
     * Each resume goes through here, so returning to the page always starts a refresh with the
     * refreshing flag set.
     */
    override fun onResumeShow(isShow: Boolean) {
        super.onResumeShow(isShow)
        refresh()
    }

    private fun triggerLoadMore() {
        viewModel.loadMoreList()
    }

    private fun triggerRefresh() {
        refresh()
    }

    private fun refresh() {
        refreshing = true
        viewModel.refreshList()
    }

    private fun onListUpdated(list: List<Any>?) {
        // A null or empty list leaves the previous items and status untouched; the empty state
        // arrives separately through showEmptyUi.
        if (!list.isNullOrEmpty()) {
            binding.statusview.showSuccess()
            items.clear()
            items.addAll(list)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * first means the request succeeded and second carries whether more pages exist; when first is
     * true, second must not be null or the !! throws.
     */
    private fun onLoadMoreResult(pair: Pair<Boolean, Boolean?>) {
        if (pair.first) {
            onLoadFinished(pair.second!!)
        } else {
            binding.refresh.finishLoadMore()
        }
    }

    private fun onRefreshResult(pair: Pair<Boolean, Boolean?>) {
        if (pair.first) {
            onLoadFinished(pair.second!!)
            refreshing = false
        } else {
            binding.refresh.finishRefresh()
            refreshing = false
        }
    }

    private fun onLoadFinished(hasMore: Boolean) {
        // Completes the refresh and load-more indicators as successful and passes hasMore, which
        // controls whether further load-more attempts are allowed.
        binding.refresh.finish(true, hasMore)
        if (!hasMore) {
            // When the list holds viewModel.latestItem, which onLikeRecordChanged puts there, no
            // footer is added after that single item.
            if (items.contains(viewModel.latestItem)) {
                return
            }
            items.add(RefreshFooterItem())
            binding.rvVideoLikeit.bindingAdapter.notifyDataSetChanged()
        }
    }

    private fun onLikeRecordChanged(item: Any) {
        binding.statusview.showSuccess()
        items.clear()
        // Only this one item is shown until the next list update replaces it.
        items.add(viewModel.latestItem)
        binding.rvVideoLikeit.bindingAdapter.notifyDataSetChanged()
    }

    companion object
}
