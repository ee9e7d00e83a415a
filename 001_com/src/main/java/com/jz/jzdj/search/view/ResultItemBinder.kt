/*
 * Binds one search-result row by checking the runtime type of its model. The two tip items get
 * their tip text written straight into their own layouts. Result, match and recommended-theater
 * items are handed to the owning SearchResultTheaterFragment. Search results and recommended
 * theaters share one result-item layout and one bind method, and only the boolean passed tells
 * them apart.
 */
package com.jz.jzdj.search.view

import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import searchmodel.MatchItem
import app.search.model.NoMoreTipItem
import searchmodel.RecommendTheaterItem
import searchmodel.SearchResultItem
import app.search.model.SimilarTipItem
import app.search.model.TipItem

private class ResultItemBinder(private val fragment: SearchResultTheaterFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        // The model is read as TipItem and the when then narrows it; a model of any other subtype
        // falls through with nothing bound.
        val item = p1.getModel<TipItem>()
        when (item) {
            is NoMoreTipItem -> {
                p1.getBinding<LayoutSearchNoMoreTipItemBinding>().apply {
                    tipText.setText(item.tip)
                }
            }

            is SimilarTipItem -> {
                p1.getBinding<LayoutSearchSimilarTipItemBinding>().apply {
                    tipText.setText(item.tip)
                }
            }

            is SearchResultItem -> {
                fragment.bindResultItem(p1.getBinding<LayoutSearchResultItemBinding>(), item, true)
            }

            is MatchItem -> {
                val binding =
                    p1.getBinding<LayoutSearchResultMatchItemBinding>()
                fragment.bindMatchItem(item, binding)
            }

            is RecommendTheaterItem -> {
                fragment.bindResultItem(p1.getBinding<LayoutSearchResultItemBinding>(), item, false)

            }
        }
    }
}
