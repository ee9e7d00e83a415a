/*
 * Builds the clickable hot-word tags for the search home page and handles what happens when one is
 * tapped. A tap logs the click and marks the search source. It then writes the word into the
 * shared search view model and switches the page to results.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.jz.jzdj.databinding.FragmentSearchHomeBinding
import com.jz.jzdj.databinding.TagSearchHotWordBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout
import app.log.PageSourceManager
import textstyle.setTextSizeBigOrDefault

class SearchHotWordTagBuilder(private val fragment: SearchHomeFragment) :
    TagContainerLayout.TagAdapter<SearchHotWordVM> {
    override fun createView(tagContainerLayout: TagContainerLayout, data: SearchHotWordVM?): View {
        // A null model gives an empty keyword, so a tap still searches with "".
        val text = data?.keyword ?: ""
        val tagBinding = TagSearchHotWordBinding.inflate(fragment.layoutInflater, tagContainerLayout, false)
        tagBinding.vm = data
        val tagView = tagBinding.root
        tagView.setOnClickListener {
            onHotWordClick(fragment, text.toString())
        }
        return tagView
    }


    /**
     * Passes the negation of loading to setTextSizeBigOrDefault on the change-hot-words text.
     */
    override fun onLoadingChanged(loading: Boolean) {
        (fragment.binding as FragmentSearchHomeBinding).tvChangeHotWords.setTextSizeBigOrDefault(!loading)
    }

    companion object {
        /**
         * Both the hint text and the search text are set to the tag word. The search text is set
         * before switching to the result state, and bindResultItem later reads it as the fallback
         * highlight term.
         */
        fun onHotWordClick(fragment: SearchHomeFragment, tagText: String) {
            val mPageSource =
                PageSourceManager.getPageSourceOrDefault("")
            ActionLogger.reportAction(
                "pub_search_key_click",
                mPageSource,
                ActionType.EVENT_TYPE_CLICK,
                HotWordClickExtra(tagText)
            )

            // 记录热词点击行为
            SearchActivity.searchSource = "hot_word_search"

            // 更新搜索框内容
            fragment.searchViewModel.value.hintText.value = tagText
            fragment.searchViewModel.value.emptyText.value = tagText
            fragment.searchViewModel.value.setPageState(PageState.PageStateResult)

        }

    }

}
