/*
 * Shows the search landing page with three sections: history tags from the search database,
 * hot-word tags that can be rotated, and rank lists whose layout depends on viewModel.rankType.
 * Data comes from SearchHomeViewModel LiveData and a database observable, and passes through the
 * bind methods into tag containers and BRV adapters. A tag click sends a report, writes the
 * keyword into the activity-scoped SearchViewModel and switches it to the result page state.
 * bindRankList assigns models to the adapter that initViewRankList installs, so initView must run
 * before any rank data is bound. Page-view reports are sent both on resume and when the fragment
 * is shown again after being hidden.
 */
package com.jz.jzdj.search.view

import com.blankj.utilcode.util.KeyboardUtils

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.databinding.FragmentSearchHomeBinding
import com.jz.jzdj.databinding.ItemRanklistSearchHomeBinding
import com.jz.jzdj.databinding.ItemRanklistSearchHomeGridBinding
import com.jz.jzdj.databinding.ItemRanklistSearchHomeNewBinding
import com.jz.jzdj.databinding.ItemSearchTheaterBinding
import com.jz.jzdj.databinding.TagSearchHistoryBinding
import com.jz.jzdj.databinding.TagSearchHotWordBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.db.SearchHistory
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM
import com.jz.jzdj.search.vm.SearchRankListVM
import com.jz.jzdj.ui.binding.setVisibleOrGone
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.statusview.resetTintColor
import app.statusview.setExtraIcon
import app.statusview.setRetryListener

//搜索首页
class SearchHomeFragment :
    BaseFragment<SearchHomeViewModel, FragmentSearchHomeBinding>(R.layout.fragment_search_home) {

    /**
     * Scoped to the hosting activity, so keyword, input text and page state written here are seen
     * by whatever else in that activity observes this view model.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    companion object {
        fun create() = SearchHomeFragment()
    }

    override val pageTag: String
        get() = "page_search"

    override fun showLoadingUi() = binding.statusView.showLoading()
    override fun showSuccessUi() = binding.statusView.showSuccess()
    override fun showErrorUi(errMessage: String) = binding.statusView.showError(errMessage)

    /**
     * Only the searchContent text of each record reaches the tag view; an empty list hides the
     * whole history group, header included, instead of showing an empty container.
     */
    private fun bindSearchHistory(data: List<SearchHistory>) {
        data.map { it.searchContent }.apply {
            if (isEmpty()) {
                binding.historyGroup.visibility = View.GONE
            } else {
                binding.historyGroup.visibility = View.VISIBLE
                binding.historyTagView.setTags(this)
            }
        }
    }

    private fun initViewHistory() {
        // The soft keyboard is hidden first so the confirmation dialog is not covered by it.
        binding.clearHistoryIcon.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            CommonDialog.create {
                title = "确定删除全部搜索记录吗?"
                message = "清除后此前所有记录都会消失哦~"
                hasDivider = true
                confirmButton = ("删除" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    // The delete runs on the IO dispatcher to keep database work off the main
                    // thread; the history group is not touched here and changes only through the
                    // observer registered in initObserver.
                    lifecycleScope.launch(Dispatchers.IO) { SearchRepository.getSearchDB().deleteAll() }
                })
            }.show(childFragmentManager, "clean_history_dialog")
        }
        // Builds one tag view per history string; a null tag is shown as empty text rather than
        // failing.
        binding.historyTagView.setCustomTagViewBuilder(object :
            TagContainerLayout.TagViewBuilder<String> {
            override fun onShowAllTags(containerLayout: TagContainerLayout<String>?, showAllTag: Boolean) {}
            override fun buildTagView(
                containerLayout: TagContainerLayout<String>?,
                position: Int,
                tagBean: String?
            ): View {
                val text = tagBean ?: ""
                return TagSearchHistoryBinding.inflate(layoutInflater, containerLayout, false)
                    .apply {
                        this.historyText.text = text
                        // The tag text is captured when the view is built, so the report and the
                        // search both use the exact text shown on the tag.
                        root.setOnClickListener {
                            ActionLogger.reportClick(
                                "pub_search_key_click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("page_args_word", text)
                                putAny("search_source", "history_search")
                            }
                            // Keyword and input text are both set before changePageState, so
                            // anything reacting to the state change already sees the new keyword.
                            SearchActivity.searchSource = "history_search"
                            searchViewModel.searchKeyword.value = text
                            searchViewModel.inputText.value = text
                            searchViewModel.changePageState(PageState.PageStateResult)
                        }
                    }.root
            }
        })
    }

    private fun initViewHotKeywords() {
        binding.hotWordsTagView.setCustomTagViewBuilder(object :
            TagContainerLayout.TagViewBuilder<SearchHotWordVM> {
            // The change button is shown only while some hot words do not fit in the container;
            // when every tag is visible there is nothing to rotate, so it is hidden.
            override fun onShowAllTags(
                containerLayout: TagContainerLayout<SearchHotWordVM>?,
                showAllTag: Boolean
            ) {
                binding.changeHotWordsText.setVisibleOrGone(
                    !showAllTag
                )
            }

            override fun buildTagView(
                containerLayout: TagContainerLayout<SearchHotWordVM>?,
                position: Int,
                tagBean: SearchHotWordVM?
            ): View {
                // A null view model gives an empty keyword, which is still sent to the report and
                // the search on click.
                val text = tagBean?.title ?: ""
                return TagSearchHotWordBinding.inflate(layoutInflater, containerLayout, false)
                    .apply {
                        setVm(tagBean)
                        root.setOnClickListener {
                            ActionLogger.reportClick(
                                "pub_search_key_click",
                                PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                putAny("action", "click")
                                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                                putAny("page_args_word", text)
                                putAny("search_source", "hot_word_search")
                            }
                            SearchActivity.searchSource = "hot_word_search"
                            searchViewModel.searchKeyword.value = text
                            searchViewModel.inputText.value = text
                            searchViewModel.changePageState(PageState.PageStateResult)
                        }
                    }.root
            }
        })
        // Rotates the hot-word list so the first tag that did not fit becomes the first tag shown.
        // With 10 words and lastShowPosition 5, the new list is words 6..9 followed by words 0..5.
        // If the last shown index is already the final word (or beyond it), nothing happens and no
        // click is reported.
        binding.changeHotWordsText.setOnClickListener {
            val words = viewModel.hotWordsLiveData.value
            if (words != null) {
                val start = binding.hotWordsTagView.lastShowPosition
                if (start < words.size - 1) {
                    ActionLogger.reportClick("page_search_change_click", pageTag) {
                        putAny("action", "click")
                        putAny("page", pageTag)
                        putAny("element_type", "change_word")
                    }
                    val list = ArrayList<SearchHotWordVM>()
                    list += words.subList(start + 1, words.size)
                    list += words.subList(0, start + 1)
                    // Setting the LiveData triggers bindHotWords through the observer, which calls
                    // setTags with the rotated order.
                    viewModel.hotWordsLiveData.value = list
                }
            }
        }
    }

    private fun bindHotWords(data: List<SearchHotWordVM>) {
        if (data.isEmpty()) {
            binding.hotWordsGroup.visibility = View.GONE
        } else {
            binding.hotWordsGroup.visibility = View.VISIBLE
            binding.hotWordsTagView.setTags(data)
        }
    }

    /**
     * The cache size equals the number of rank cards, so every bound card stays cached instead of
     * being recycled and bound again while scrolling.
     */
    private fun bindRankList(data: List<SearchRankListVM>) {
        binding.rankList.bindingAdapter.models = data
        binding.rankList.setItemViewCacheSize(data.size)
    }

    /**
     * rankType picks the layout. "B" uses horizontal cards with the new item layout. "C" and "D"
     * use a vertical list in which each card holds a three-column grid of theaters. Any other
     * value uses the horizontal classic card with its more link hidden.
     */
    private fun initViewRankList() {
        when (viewModel.rankType) {
            "B" -> {
                binding.rankList.linear(RecyclerView.HORIZONTAL).setup {
                    addType<SearchRankListVM>(R.layout.item_ranklist_search_home_new)
                    onBind {
                        getBinding<ItemRanklistSearchHomeNewBinding>().vm =
                            getModel<SearchRankListVM>()
                    }
                }
            }

            "C", "D" -> {
                // Clears start and end padding but keeps the top and bottom padding, so the
                // vertical cards span the full width.
                ViewCompat.setPaddingRelative(
                    binding.rankList,
                    0,
                    binding.rankList.paddingTop,
                    0,
                    binding.rankList.paddingBottom
                )
                binding.rankList.linear(RecyclerView.VERTICAL).setup {
                    addType<SearchRankListVM>(R.layout.item_ranklist_search_home_grid)
                    onBind {
                        val dataBinding = getBinding<ItemRanklistSearchHomeGridBinding>()
                        dataBinding.vm = getModel<SearchRankListVM>()
                        // The nested grid adapter is set up again on every bind, and its models
                        // are replaced right after, so a reused card never keeps theaters from
                        // another rank list.
                        dataBinding.rvRank.grid(3).setup {
                            addType<SearchRankListTheaterItemVM>(R.layout.item_search_theater)
                            onBind {
                                getBinding<ItemSearchTheaterBinding>().apply {
                                    item = getModel<SearchRankListTheaterItemVM>()
                                    root.setOnClickListener {
                                        // A theater click is forwarded to the enclosing card's
                                        // onItemClick with the view, the theater model and its
                                        // position; if the card model or its callback is null, the
                                        // click does nothing.
                                        dataBinding.vm?.onItemClick?.invoke(
                                            it,
                                            getModel(),
                                            modelPosition
                                        )
                                    }
                                }
                            }
                        }
                        dataBinding.rvRank.bindingAdapter.models = dataBinding.vm?.theaters
                    }
                }
            }

            else -> {
                binding.rankList.linear(RecyclerView.HORIZONTAL).setup {
                    addType<SearchRankListVM>(R.layout.item_ranklist_search_home)
                    onBind {
                        getBinding<ItemRanklistSearchHomeBinding>().apply {
                            vm = getModel<SearchRankListVM>()
                            tvMore.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Visible rank items are reported only when scrolling settles, not on every scroll frame.
        binding.rankList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.reportVisibleItems(binding.rankList)
                }
            }
        })
        // One-shot listener: it removes itself on the first layout pass, then waits one second
        // before reporting the items visible at that moment.
        binding.rankList.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rankList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                lifecycleScope.launch {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        viewModel.reportVisibleItems(binding.rankList)
                    }
                }
            }

        })
    }

    /**
     * Retry reloads both hot words and rank lists, the same two requests initData makes;
     * binding.scrollRoot is set as the view the status view switches to and from.
     */
    private fun initStatus(statusView: StatusView) {
        statusView.apply {
            setExtraIcon(R.mipmap.bg_search_home_frame)
            resetTintColor()
            setRetryListener {
                viewModel.getHotSearchKeyWords()
                viewModel.getRankLists()
            }
            mStatusConfig.setView(binding.scrollRoot)
        }
    }

    /**
     * Both loads start together; their results arrive through the LiveData observed in
     * initObserver.
     */
    override fun initData() {
        viewModel.getHotSearchKeyWords()
        viewModel.getRankLists()
    }

    override fun initObserver() {
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed even if the fragment lives on.
        SearchRepository.getSearchDB().observeRecentHistory().observe(viewLifecycleOwner) { bindSearchHistory(it) }
        viewModel.hotWordsLiveData.observe(viewLifecycleOwner) { bindHotWords(it) }
        viewModel.rankListsLiveData.observe(viewLifecycleOwner) { bindRankList(it) }
    }

    override fun initView() {
        initViewHistory()
        initViewHotKeywords()
        initViewRankList()
        initStatus(binding.statusView)
    }

    /**
     * When the fragment is shown again after being hidden, it registers itself as a page source
     * before reporting, so the previous page source read in the report is the page it came from.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            PageSourceManager.addPageSource(this)
            ActionLogger.reportShow("page_search_view", pageTag) {
                putAny("from_page", PageSourceManager.getPreviousPageSource())
                putAny("action", "page_view")
                putAny("page", pageTag)
                putAny("page_args-from_page", PageSourceManager.getPreviousPageSource())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // While hidden, a resume sends no page-view report; showing the fragment again is reported
        // through onHiddenChanged instead.
        if (isHidden) return
        ActionLogger.reportShow("page_search_view", pageTag) {
            putAny("from_page", PageSourceManager.getPreviousPageSource())
            putAny("action", "page_view")
            putAny("page", pageTag)
            putAny("page_args-from_page", PageSourceManager.getPreviousPageSource())
        }
    }
}
