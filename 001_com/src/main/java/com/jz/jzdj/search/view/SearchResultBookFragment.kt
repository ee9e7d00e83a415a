/*
 * Shows the books found by a search as a vertical list and logs each book tap. Results come from
 * the SearchResultViewModel owned by the parent SearchResultFragment. Each emission of its
 * suggestions replaces the adapter's models and switches between the list and the empty layout.
 * The activity-scoped SearchViewModel supplies only the query text, which is read when a book is
 * tapped and added to the log entry.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.FragmentSearchResultBookBinding
import com.jz.jzdj.databinding.ItemSearchResultBookBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.search.vm.SearchBookItem
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible

class SearchResultBookFragment :
    BaseFragment<BaseViewModel, FragmentSearchResultBookBinding>(R.layout.fragment_search_result_book) {

    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Lazy, so the parent is looked up on first use after attach rather than at construction. The
     * cast requires this fragment to be hosted as a child of SearchResultFragment and throws
     * otherwise.
     */
    private val resultViewModel: SearchResultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(
            SearchResultViewModel::class.java
        )
    }

    companion object {
        fun create(): SearchResultBookFragment {
            return SearchResultBookFragment()
        }
    }

    override fun initView() {
        binding.bookList.linear().setup {
            addType<SearchBookItem>(R.layout.item_search_result_book)
            onBind {
                val book = getModel<SearchBookItem>()
                val itemBinding = getBinding<ItemSearchResultBookBinding>()
                itemBinding.item = book
                // The query is read inside the click handler, so the log records the text at tap
                // time rather than at bind time.
                itemBinding.root.clickWithDebounce {
                    ActionLogger.reportClick(
                        "page_search_result-book_list-book-click",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("action", "click")
                        putAny("block", "book_list")
                        putAny("element_type", "book")
                        putAny("element_id", book.id)
                        putAny("element_args-position", book.traceIndex)
                        // A null query is logged as an empty string.
                        putAny("page_args-word", searchViewModel.inputText.value ?: "")
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Scoped to the view lifecycle so updates stop once the view is destroyed and never touch
        // a stale binding.
        resultViewModel.suggestions.observe(viewLifecycleOwner) {
            updateBookList(it)
        }
    }

    private fun updateBookList(bookList: List<Any>) {
        // The whole list is replaced on each update.
        binding.bookList.bindingAdapter.models = bookList
        // Show the empty view instead of the list when there are no books
        if (bookList.isEmpty()) {
            binding.rootLayout.setVisible()
            binding.bookList.setGone()
        } else {
            binding.rootLayout.setGone()
            binding.bookList.setVisible()
        }
    }
}
