/*
 * Shows the user's collected books in a three-column grid with pull-to-refresh and paged loading,
 * and reports book exposures and clicks. The view model's LiveData drives the status view and the
 * refresh layout, and every empty-state value is also copied into the collect tab's shared view
 * model. Each resume reloads the list. The isLoading flag stops the base loading and error screens
 * from covering the list during a refresh, and pageVisible stops exposure reports while the page
 * is paused.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.BookCollectItemVM
import com.jz.jzdj.data.vm.CollectMoreItemVM
import com.jz.jzdj.databinding.FragmentCollectBookBinding
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectBookFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.clickWithDebounce
import app.statusview.setRetryListener

class CollectBookFragment : BaseFragment<CollectBookFragmentViewModel, FragmentCollectBookBinding>(R.layout.fragment_collect_book) {

    // Book exposure events are only reported while the page is visible
    private var pageVisible = true

    // Set while a refresh runs, so the status view keeps its current state
    private var isLoading = false

    /**
     * Casts the grandparent fragment, so this fragment must sit two levels below a
     * CollectTabFragment, or the first access throws. The view model is scoped to that fragment,
     * so the sibling tabs share it.
     */
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        val collectTabFragment = parentFragment?.parentFragment as CollectTabFragment
        ViewModelProvider(collectTabFragment).get(CollectTabFragmentViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Every value is forwarded to the parent, including false. Here only true changes the
        // view, and its retry button opens the book tab of the find page rather than reloading.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            parentViewModel.emptyState.value = it
            if (it) {
                binding.statusView.apply {
                    showEmpty("暂无记录")
                    setRetryListener {
                        RouterJump.toMainTab(
                            requireContext(),
                            MainActivity.MainTab.PAGE_FIND.type,
                            FindFragment.FindTab.TAB_BOOK.type
                        )
                    }
                }
            }

        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // When the first flag is set, both flags go to finish. Otherwise only the load-more
            // footer animation is stopped.
            if (it.first) {
                binding.refreshLayout.finish(it.first, it.second)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            if (it.first) {
                // Clears any earlier no-more-data state before finishing, so paging works again
                // after a fresh first page.
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finish(it.first, it.second)
            } else {
                binding.refreshLayout.finishRefresh()
                // isLoading is cleared only in this branch, so until then the loading and error
                // overrides stay suppressed.
                isLoading = false
            }
        }
        viewModel.bookListLiveData.observe(viewLifecycleOwner) {
            // Any list value, empty ones included, turns exposure reporting back on after a pause.
            pageVisible = true
            // An empty or null list leaves the status view as it is, because the emptyState
            // observer handles the empty screen.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            binding.statusView.showSuccess()
            // Replaces the whole model list, so refreshed pages are not merged with old rows.
            binding.recyclerView.models = it
        }
    }

    override fun initView() {
        super.initView()
        binding.statusView.mStatusConfig.apply {
            setBackgroundColor(
                Color.WHITE
            )
            setRetryText(R.string.mine_collect_go_book)
            setEmptyIcon(R.mipmap.ic_book_collect_empty)
        }
        binding.refreshLayout.setRefreshFooter(
            CommonLoadMoreFooter(
                requireContext(),
                false
            )
        )
        binding.refreshLayout.onLoadMore {
            loadNextPage()
        }
        binding.refreshLayout.onRefresh {
            reloadBooks()
        }
        // Starts loading the next page once the list scrolls within three items of its end.
        binding.refreshLayout.preloadIndex = 3
        initCollectAdapter()
    }

    private fun initCollectAdapter() {
        // The two item types are told apart by model class, and onBind casts to the matching
        // binding for each.
        binding.recyclerView.grid(3).setup {
            addType<BookCollectItemVM>(R.layout.layout_fragment_book_collect_item)
            addType<CollectMoreItemVM>(R.layout.layout_fragment_collect_book_more_item)
            onBind {
                val item = getModel<Any>()
                when (item) {
                    is CollectMoreItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentCollectBookMoreItemBinding>()
                        itemBinding.setVm(item)
                        // Logs the click first and then opens the book tab of the find page.
                        itemBinding.root.clickWithDebounce {
                            ActionLogger.reportClick("page_my_collect-book_list-collect_more_book-click", PageSourceManager.getPageSourceOrDefault("")) {
                                this["action"] = "click"
                                this["page"] = PageSourceManager.getPageSourceOrDefault("")
                                this["block"] = "book_list"
                                this["element_type"] = "collect_more_book"
                            }
                            RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_FIND.type, FindFragment.FindTab.TAB_BOOK.type)
                        }
                    }

                    is BookCollectItemVM -> {
                        val itemBinding = getBinding<LayoutFragmentBookCollectItemBinding>()
                        itemBinding.setVm(item)
                        // The callback runs when the exposure helper sees the row shown. Reports
                        // are dropped while pageVisible is false.
                        item.exposeHelper.bindView(itemBinding.root, viewLifecycleOwner) {
                            if (pageVisible) {
                                ActionLogger.reportShow("page_my_collect-book_list-book-show", PageSourceManager.getPageSourceOrDefault("")) {
                                    this["action"] = "show"
                                    this["page"] = PageSourceManager.getPageSourceOrDefault("")
                                    this["block"] = "book_list"
                                    this["element_type"] = "book"
                                    this["element_id"] = item.bookId
                                    // Positions are reported from 1, so the first model
                                    // (modelPosition 0) is reported as 1.
                                    this["element_args-position"] = modelPosition + 1
                                }
                            }
                        }
                        // A book click is only logged here and starts no navigation.
                        itemBinding.root.clickWithDebounce {
                            ActionLogger.reportClick("page_my_collect-book_list-book-click", PageSourceManager.getPageSourceOrDefault("")) {
                                this["action"] = "click"
                                this["page"] = PageSourceManager.getPageSourceOrDefault("")
                                this["block"] = "book_list"
                                this["element_type"] = "book"
                                this["element_id"] = item.bookId
                                this["element_args-position"] = modelPosition + 1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops exposure reports until the next list value sets the flag again.
        pageVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects collections changed on other pages.
        reloadBooks()
    }

    private fun reloadBooks() {
        // Set before the request so that loading or error callbacks fired by the refresh don't
        // replace the visible list.
        isLoading = true
        viewModel.refresh()
    }

    private fun loadNextPage() {
        viewModel.loadMore()
    }

    override fun showErrorUi(errMessage: String) {
        // During a refresh the error only ends the refresh. The full error screen with a retry
        // appears only when no refresh is running.
        if (!isLoading) {
            binding.statusView.apply {
                showError(errMessage)
                setRetryListener {
                    reloadBooks()
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (!isLoading) {
            binding.statusView.showLoading()
        }
    }

    override fun showEmptyUi() {
        // Unlike the emptyState observer, this empty screen's retry reloads the list instead of
        // leaving the page.
        binding.statusView.apply {
            showEmpty("暂无记录")
            setRetryListener {
                reloadBooks()
            }
        }
    }
}
