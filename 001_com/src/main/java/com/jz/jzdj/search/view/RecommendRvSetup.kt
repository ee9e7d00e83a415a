/*
 * Sets up a BRV BindingAdapter for recommended theater results, each shown as a SearchResultVO
 * row. It registers the result item layout, adds a debounced click to each created holder that
 * opens the play detail screen, and fills cover, texts, play count, score and tags on every bind.
 * The fragment supplies the current keyword and the view lifecycle owner that exposure reporting
 * is tied to.
 */
package com.jz.jzdj.search.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadImageDefault
import app.ext.setOnClickDebounced
import app.log.PageSourceManager
import app.search.item.SearchResultVO
import app.ui.setViewVisible
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R

class RecommendRvSetup(private val fragment: SearchResultTheaterFragment) :
    (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // Maps SearchResultVO items to this layout. The same layout id is the viewType that
        // onCreate checks, so only these rows get the click listener.
        adapter.addType<SearchResultVO>(R.layout.layout_search_result_item)
        adapter.onCreate { viewType ->
            if (viewType == R.layout.layout_search_result_item) {
                val binding = getBinding<LayoutSearchResultItemBinding>()
                binding.clContent.setOnClickDebounced {
                    // The item is read from _data when the click happens, not when the holder is
                    // created, so a recycled holder opens whichever item is bound to it at that
                    // moment.
                    val item = _data as SearchResultVO
                    ShortVideoActivity2.RouteHelper.jumpToPlayDetail(
                        item.id.toInt(),
                        33,
                        title = item.title,
                        actionParams = ActionLogger.ActionParams().apply {
                            putParam(item.statPosition, "position")
                            // When no search source or keyword is set, an empty string is sent, so
                            // these params never carry null.
                            putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                            putParam(fragment.searchViewModel.keyword.value ?: "", "page_args-word")
                        }
                    )
                }
            }
        }
        adapter.onBind {
            val item = _data as SearchResultVO
            val binding = getBinding<LayoutSearchResultItemBinding>()
            loadImageDefault(binding.ivCover, item.cover)
            binding.tvIntro.text = item.intro
            binding.tvTitle.text = item.title

            // The play count view is hidden when playNum is empty, but its text is still assigned.
            setViewVisible(binding.tvPlayNum, item.playNum.isNotEmpty())
            binding.tvPlayNum.text = item.playNum
            // An empty scoreNum shows the fixed no-score text instead of a blank score.
            binding.tvScore.text = item.scoreNum.ifEmpty {
                "暂无评分"
            }
            // Show one tag view per tag, hide the remaining ones
            for (index in 0 until binding.tagsContainer.childCount) {
                val view = binding.tagsContainer.getChildAt(index) as TextView
                // With three child views and tags ["a"], index 0 shows "a" and indexes 1 and 2 are
                // GONE. Tags beyond the child count are never shown.
                if (index < item.tags.size) {
                    view.text = item.tags[index]
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }

            // The show event is registered through the item's exposeHelper and tied to the
            // fragment's view lifecycle. The keyword and search source are read when the report
            // runs, not at bind time.
            item.exposeHelper.onAttachToWindow(binding.root, fragment.viewLifecycleOwner) {
                ActionLogger.report(
                    "page_search_result_guess_like_theater_show",
                    PageSourceManager.getPageSourceOrDefault(""),
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putParam("show", "action")
                    android.support.v4.media.d_2.t("", this, "page", "theater", "element_type")
                    putParam(item.id, "element_id")
                    putParam(item.id, "theater_id")
                    putParam(item.statPosition, "position")
                    putParam(fragment.searchViewModel.keyword.value ?: "", "page_args-word")
                    putParam(SearchActivity.lastSearchSource ?: "", "search_source")
                }
            }
        }
    }
}
