/*
 * Sets up the search result list's BindingAdapter by mapping five item models to layouts and
 * wiring each result row's click and bind steps. Binding goes through bindResultItem, which fills
 * the cover, play count, score, tags, title and intro. It colours search terms in the title and
 * intro, and it attaches exposure tracking. bindResultItem reads the fragment's view lifecycle
 * owner and search view model, so it must only run while the fragment's view exists.
 */
package com.jz.jzdj.search.view

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.xydj.R
import common.loadImageDefault
import app.search.item.NoMoreTipItemVO
import app.search.item.ResultItem
import app.search.item.SearchDataAllMatchItem
import app.search.item.SearchDataItemVO
import app.search.item.SearchResultVO
import app.search.item.SimilarDataItemVO
import app.search.item.SimilarTipItemVO
import spannable.HighlightBuilder
import widget.setViewVisible

class ResultRvSetup(private val fragment: SearchResultTheaterFragment) : Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        p1.addType<NoMoreTipItemVO>(R.layout.layout_search_no_more_tip_item)
        p1.addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
        // SearchDataItemVO and SimilarDataItemVO share one row layout, so the onCreate and onBind
        // binding checks below cover both.
        p1.addType<SearchDataItemVO>(R.layout.layout_search_result_item)
        p1.addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
        p1.addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)
        p1.onCreate {
            val binding = getBinding<ViewBinding>()
            when (binding) {
                is LayoutSearchResultItemBinding -> {
                    // The listener is set once per created holder and reads the current model at
                    // click time. Rows holding a SimilarDataItemVO hit the safe cast and return
                    // without opening anything.
                    binding.btnPlay.setOnClickListener { _ ->
                        val item = getModel<Any>() as? SearchDataItemVO ?: return@setOnClickListener
                        item.open()
                    }
                }
            }
        }
        p1.onBind {
            val binding = getBinding<ViewBinding>()
            when (binding) {
                is LayoutSearchResultItemBinding -> {
                    // List rows always bind with highlighting on.
                    bindResultItem(fragment, binding, getModel<ResultItem>(), true)
                }
            }
        }
    }

    companion object {

        /**
         * Fills a result row from a SearchDataItemVO or a SimilarDataItemVO. Any other ResultItem
         * returns at once and leaves the binding untouched. When highlight is false, the title and
         * intro are shown as plain text.
         */
        fun bindResultItem(
            fragment: SearchResultTheaterFragment,
            binding: LayoutSearchResultItemBinding,
            item: ResultItem,
            highlight: Boolean
        ) {
            var data: SearchResultVO
            when (item) {
                is SearchDataItemVO -> {
                    data = item.data
                    // Both row kinds attach exposure tracking to the row root, scoped to the
                    // fragment's view lifecycle. They differ only in the log model passed.
                    data.exposeHelper.attach(
                        binding.root,
                        fragment.viewLifecycleOwner,
                        SearchResultLog.BindUiModel1(data, fragment)
                    )
                }

                is SimilarDataItemVO -> {
                    data = item.data
                    data.exposeHelper.attach(
                        binding.root,
                        fragment.viewLifecycleOwner,
                        SearchResultLog.BindUiModel2(data, fragment)
                    )
                }

                else -> return
            }
            binding.ivCover.loadImageDefault(data.cover)
            binding.ivCover.setCornerTag(18, data.vipTagUrl)
            // The play count is hidden when it is an empty string. An empty score shows a fixed
            // fallback text instead.
            binding.tvPlayNum.setViewVisible(data.playNum.length > 0)
            binding.tvPlayNum.text = data.playNum
            binding.tvScore.text = (data.scoreNum.takeIf { it.isNotEmpty() } ?: "暂无评分")

            if (highlight) {
                val index = SearchResultTheaterFragment.resultIndex
                val keywordList = fragment.searchViewModel.emptyText.value ?: ""
                // The server's highlight list is used when it is non-null and non-empty. Otherwise
                // the single term is the search box text, or "" when that is null.
                var highLight = data.highLight?.takeIf { it.isEmpty() == false }
                    ?: listOf(keywordList)
                val highLightColor = ColorUtils.getColor(R.color.search_hightlight_keyword)
                //简介
                binding.tvIntro.text =
                    HighlightBuilder(data.intro).apply {
                        for (sequence in highLight) {
                            // Empty terms are skipped because indexOf of an empty string returns
                            // start itself, and start += 0 would loop forever.
                            if (sequence.isEmpty()) continue
                            var start = 0
                            while (start != -1) {
                                // Every non-overlapping match is coloured. For intro "abab" and
                                // term "ab", spans cover 0–2 and 2–4, then start becomes 4,
                                // indexOf returns -1 and the loop ends.
                                start = toString().indexOf(sequence.toString(), start)
                                if (start != -1) {
                                    setSpan(
                                        ForegroundColorSpan(highLightColor),
                                        start,
                                        sequence.length + start,
                                        flags
                                    )
                                    start += sequence.length
                                }
                            }
                        }
                    }
                //标题
                binding.tvTitle.text =
                    HighlightBuilder(data.title).apply {
                        // The title uses the builder's own highlightAll with the same terms and
                        // colour.
                        highlightAll(highLight) {
                            ForegroundColorSpan(highLightColor)
                        }
                    }
            } else {
                binding.tvIntro.text = data.intro
                binding.tvTitle.text = data.title
            }
            binding.llTags.apply {
                // Each child of llTags must be a TextView or the cast throws. Child i shows tag i
                // if one exists, otherwise it is hidden. With 3 children and 5 tags, only the
                // first 3 tags appear.
                for (i in 0 until childCount) {
                    val view = getChildAt(i) as TextView
                    if (i < data.tags.size) {
                        view.text = data.tags[i]
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }
}
