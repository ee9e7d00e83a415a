/*
 * Runs when a view holder is created. For the guess-you-like item layout only, it gets the row's
 * view binding and sets a throttled click listener that runs GuessLikeClick. The binding is made
 * reflectively on first use and cached in the holder's viewBinding slot, which GuessLikeBind reads
 * too. Holders of any other view type are left untouched.
 */
package com.jz.jzdj.search.view

import android.view.View
import app.ui.setThrottledClickListener
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.xydj.R

class GuessLikeCreate(
    private val fragment: SearchResultTheaterFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when {
            viewType == R.layout.layout_search_result_item -> {
                // Reuse the holder's cached binding, binding it reflectively the first time
                val binding = if (holder.viewBinding == null) {
                    // The generated static bind(View) method is called through reflection, and its
                    // result is stored so that later lookups skip reflection.
                    val bound = LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as LayoutSearchResultItemBinding
                    holder.viewBinding = bound
                    bound
                } else {
                    holder.viewBinding as LayoutSearchResultItemBinding
                }
                // The listener holds the holder, not an item, so one listener set at creation
                // serves every item the holder later binds.
                binding.root.setThrottledClickListener(
                    action = GuessLikeClick(holder,fragment)
                )
            }
        }
    }
}
