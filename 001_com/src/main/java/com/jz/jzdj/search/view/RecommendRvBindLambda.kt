/*
 * Fills a search result item view from the SearchTheaterItem on the holder: cover, title, intro,
 * optional description, score and tag chips. It then hooks exposure tracking to the fragment's
 * view lifecycle. The binding is created once per holder and cached on it, so rebinds reuse it.
 */
package com.jz.jzdj.search.view

import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding
import com.jz.jzdj.search.vm.SearchTheaterItem
import com.lib.common.ext.loadImage
import com.lib.common.ext.setVisibleOrGone

internal class RecommendRvBindLambda(private val fragment: SearchResultTheaterFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val m = holder.getModel<SearchTheaterItem>()
        // Reuse the cached binding, otherwise bind the item view via reflection and cache it
        val binding =
            holder.viewBinding?.let { it as LayoutSearchResultItemBinding }
                ?: (LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as LayoutSearchResultItemBinding)
                    .also { holder.viewBinding = it }
        binding.cover.loadImage(m.coverUrl)
        binding.titleTv.setText(m.title)
        binding.desTv.setText(m.intro)
        // The description row is hidden entirely when the text is empty, not just left blank.
        binding.descTv.setVisibleOrGone(m.desc.isNotEmpty())
        binding.descTv.setText(m.desc)

        // An empty score shows the fixed no-rating text instead of a blank.
        val ranking =
            m.score.let { it.ifEmpty { "暂无评分" } }
        binding.rankTv.setText(ranking)
        val cc = binding.tagLayout.childCount
        // Tag views are fixed children of tagLayout. With 3 children and 2 tags, children 0 and 1
        // show tags and child 2 is hidden. Tags beyond the child count are never shown.
        repeat(cc) { i ->
            (binding.tagLayout.getChildAt(i) as TextView).apply {
                if (i < m.tags.size) {
                    text = m.tags[i]
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }

        }
        // Exposure is bound to the fragment's view lifecycle owner, not to the fragment itself.
        m.exposeHelper.bindWithLifecycle(binding.root, fragment.viewLifecycleOwner, RecommendRvExposeAction(m, fragment))
    }

}
