/*
 * Shows the user's liked theaters in a three-column grid with pull-to-refresh and load-more, and
 * logs page views, item impressions and clicks. initData and the refresh and load-more handlers
 * ask the view model for data. Its LiveData streams then drive the status view, the adapter's
 * models and the ending of refresh or load-more on the refresh layout. The isRefresh flag is set
 * by refreshData and cleared when fetchState reports a finished refresh, so the full-screen
 * loading and error states stay hidden during a pull-to-refresh. Tapping a cell opens the short
 * video player for that theater.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.MineLikeItemVM
import com.jz.jzdj.databinding.FragmentMineLikeitBinding
import com.jz.jzdj.databinding.ItemMineLikeitBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.MineLikeItViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.loading.LoadStatusEntity
import app.statusview.setRetryListener

// 我的点赞页
class MineLikeItFragment :
    BaseFragment<MineLikeItViewModel, FragmentMineLikeitBinding>(R.layout.fragment_mine_likeit) {

    /**
     * Kept so theaterList updates can replace the adapter's models; it is null until initView runs
     * setup, so earlier updates are dropped.
     */
    private var brvAdapter: BindingAdapter? = null
    /**
     * True while a pull-to-refresh fetch is running, so the grid stays visible instead of being
     * covered by the loading or error state.
     */
    private var isRefresh = false

    companion object {
        @JvmStatic
        fun newInstance() = MineLikeItFragment()
    }

    override fun initData() {
        viewModel.fetchLikeIt()
    }

    override fun initObserver() {
        super.initObserver()
        //空数据跳转剧场页
        viewModel.emptyState.observe(viewLifecycleOwner) {
            // On this empty state the retry button opens the theater tab of the main activity
            // rather than fetching again.
            binding.statusView.apply {
                showEmpty("暂无点赞记录")
                setRetryListener {
                    activity?.let { it1 ->
                        RouterJump.toMainTab(
                            it1, MainActivity.MainTab.PAGE_THEATER.type
                        )
                    }
                }
            }
        }

        viewModel.theaterList.observe(viewLifecycleOwner) {
            // A null or empty list is ignored here, so whatever state the status view already
            // shows stays in place.
            if (!it.isNullOrEmpty()) {
                binding.statusView.showSuccess()
                brvAdapter?.models = it
            }
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // When the pair's first value is true, both values go to finish; otherwise only the
            // load-more animation is stopped.
            if (it.first) {
                binding.refresh.finish(it.first, it.second)
            } else {
                binding.refresh.finishLoadMore()
            }
        }

        viewModel.fetchState.observe(viewLifecycleOwner) {
            if (it.first) {
                binding.refresh.finish(it.first, it.second)
            } else {//刷新完毕
                binding.refresh.finishRefresh()
                // The flag is cleared only on this branch, so a true result leaves it set until a
                // later false result.
                isRefresh = false
            }
        }
    }


    override fun initView() {
        customizeViewStatus()

        // Uses a single item type, and every cell binds a MineLikeItemVM.
        binding.recyclerView.grid(3).setup {
                addType<MineLikeItemVM>(R.layout.item_mine_likeit)
                onBind {
                    val modelItem = getModel<MineLikeItemVM>()
                    getBinding<ItemMineLikeitBinding>().apply {
                        item = modelItem
                        // The exposure callback is tied to the fragment's view lifecycle, not to
                        // the fragment itself.
                        modelItem.exposeHelper.bindView(
                            root,
                            this@MineLikeItFragment.viewLifecycleOwner
                        ) {
                            ActionLogger.reportShow(
                                "page_like-theater-show",
                                describe()
                            ) {
                                this["action"] = "show"
                                this["element_type"] = "theater"
                                this["element_id"] = modelItem.id
                                // modelPosition counts from zero, so the first cell reports
                                // position 1.
                                this["element_args-position"] = modelPosition + 1
                            }
                        }
                        // Applies the new item to the views at once, before the recycled view is
                        // shown.
                        executePendingBindings()
                        root.setOnClickListener {
                            ActionLogger.reportClick(
                                "page_like-theater-click",
                                describe()
                            ) {
                                this["action"] = "click"
                                this["element_type"] = "theater"
                                this["element_id"] = modelItem.id
                                this["element_args-position"] = modelPosition + 1
                            }
                            // Passes the item's id, title and selectNum; the other arguments are
                            // the same for every item.
                            ShortVideoActivity2.start(
                                modelItem.id,
                                11,
                                modelItem.title,
                                "",
                                modelItem.selectNum,
                                0,
                                true
                            )
                        }
                    }
                }
            }.also { brvAdapter = it }
    }

    override fun describe(): String {
        return "page_like"
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back from the player logs another page view.
        ActionLogger.reportShow("page_like-page_view", describe()) {
            this["action"] = "page_view"
        }
    }


    private fun refreshData() {
        isRefresh = true
        viewModel.fetchLikeIt()
    }

    private fun loadMoreData() {
        viewModel.loadMoreLikeIt()
    }

    private fun customizeViewStatus() {
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(Color.parseColor("#ffffff"))
            setRetryText(R.string.mine_likeit_go_theater)
            setEmptyIcon(R.mipmap.ic_mine_likeit_empty)
        }
    }

    override fun showLoadingUi() {
        // During a pull-to-refresh only the refresh header shows progress.
        if (!isRefresh) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        // The refresh and load-more listeners are attached only here, once a successful load has
        // happened.
        binding.refresh.onRefresh {
            refreshData()
        }.onLoadMore {
            loadMoreData()
        }
    }

    override fun showErrorUi(errMessage: String) {
        if (!isRefresh) {
            binding.statusView.apply {
                showError(errMessage)
                setRetryListener {
                    viewModel.fetchLikeIt()
                }
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusView.apply {
            // Shows no message here, unlike the emptyState observer, and its retry button fetches
            // again instead of opening the theater tab.
            showEmpty("")
            setRetryListener {
                viewModel.fetchLikeIt()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors with the v2/like/record request code show a toast; any other code is ignored
        // here.
        when (loadStatus.requestCode) {
            "v2/like/record" -> {
                loadStatus.errorMessage.showToast()
            }
        }
    }
}
