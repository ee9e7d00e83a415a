/*
 * Binds each search results row by the runtime type of its SearchItem model: matched theaters,
 * book matches, the similar-items tip, recommended theaters and the no-more tip. Each branch takes
 * the binding cached on the holder. If there is none, it creates one once by reflectively calling
 * the generated static bind(View) and stores it. It then either sets the text itself or hands off
 * to InitResultRvHelper or the fragment. The binding class in each branch must match the layout
 * inflated for that model, or the cast fails.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchNoMoreTipItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.databinding.LayoutSearchResultMatchItemBinding
import com.jz.jzdj.databinding.LayoutSearchSimilarTipItemBinding
import com.jz.jzdj.search.vm.NoMoreTipItem
import com.jz.jzdj.search.vm.ResultItem
import com.jz.jzdj.search.vm.SearchBookRow
import com.jz.jzdj.search.vm.SearchItem
import com.jz.jzdj.search.vm.SearchRecommendHeader
import com.jz.jzdj.search.vm.RecommendItem

internal class ResultRvBindLambda(private val fragment: SearchResultTheaterFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Models of any other SearchItem type fall through and are left unbound.
        when (val m = holder.getModel<SearchItem>()) {
            is ResultItem -> {
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchResultItemBinding }
                        ?: (LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchResultItemBinding)
                            .also { holder.viewBinding = it }
                // ResultItem and RecommendItem share one layout and one helper; only the boolean
                // argument differs, true here and false for recommendations.
                InitResultRvHelper.bindUI(fragment, binding, m, true)
            }

            is SearchBookRow -> {
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchResultMatchItemBinding }
                        ?: (LayoutSearchResultMatchItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchResultMatchItemBinding)
                            .also { holder.viewBinding = it }
                // Book match rows are filled by the fragment rather than a helper.
                fragment.bindMatchItem(m, binding)
            }


            is SearchRecommendHeader -> {
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchSimilarTipItemBinding }
                        ?: (LayoutSearchSimilarTipItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchSimilarTipItemBinding)
                            .also { holder.viewBinding = it }
                // The header row only shows the tip text carried by its model.
                binding.tvTip.setText(m.tip)
            }

            is RecommendItem -> {
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchResultItemBinding }
                        ?: (LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchResultItemBinding)
                            .also { holder.viewBinding = it }
                // Same layout and helper as ResultItem, with the flag set to false.
                InitResultRvHelper.bindUI(fragment, binding, m, false)
            }

            is NoMoreTipItem -> {
                // The end-of-list row also only shows its model's tip text.
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchNoMoreTipItemBinding }
                        ?: (LayoutSearchNoMoreTipItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchNoMoreTipItemBinding)
                            .also { holder.viewBinding = it }
                binding.tvTip.setText(m.tip)
            }
        }
    }

}
