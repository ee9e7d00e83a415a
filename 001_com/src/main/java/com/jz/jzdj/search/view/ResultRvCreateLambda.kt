/*
 * Runs when a view holder is created and attaches a debounced click handler to the root of search
 * result item views. Holders of any other view type get no handler here.
 */
package com.jz.jzdj.search.view

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce

internal class ResultRvCreateLambda(private val fragment: SearchResultTheaterFragment) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (viewType) {
            R.layout.layout_search_result_item -> {
                val binding =
                    holder.viewBinding?.let { it as LayoutSearchResultItemBinding }
                        ?: (LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                            .invoke(null, holder.itemView) as LayoutSearchResultItemBinding)
                            .also { holder.viewBinding = it }
                // The handler keeps the holder rather than a model, so each click reads whatever
                // model is bound at that moment, which stays correct after recycling.
                binding.root.clickWithDebounce(
                    action = ResultRvItemClickLambda(holder, fragment)
                )
            }
        }

    }

}
