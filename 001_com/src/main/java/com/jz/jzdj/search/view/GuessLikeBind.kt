/*
 * Binds one guess-you-like search result row from its SearchResultVO model. It fills cover, title,
 * intro, play count, score and tag labels, and attaches the item's exposure helper so that
 * GuessLikeShow reports a show event. The view binding is looked up through the holder's
 * viewBinding slot, which GuessLikeCreate may already have filled, so whichever runs first does
 * the reflective bind.
 */
package com.jz.jzdj.search.view

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.search.model.SearchResultVO
import app.ui.loadImageSimple
import app.common.setVisibleOrGone as setVisible
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutSearchResultItemBinding

class GuessLikeBind(
    private val fragment: SearchResultTheaterFragment
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The when has only an else branch, so every model the holder carries is bound as a
        // SearchResultVO.
        when (val item = holder.getModel<SearchResultVO>()) {
            else -> {
                // Reuse the holder's cached binding, binding it reflectively the first time
                val binding = if (holder.viewBinding == null) {
                    val bound = LayoutSearchResultItemBinding::class.java.getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as LayoutSearchResultItemBinding
                    holder.viewBinding = bound
                    bound
                } else {
                    holder.viewBinding as LayoutSearchResultItemBinding
                }

                loadImageSimple(binding.coverImage, item.cover)

                binding.tvIntro.text = item.intro
                binding.tvTitle.text = item.title
                // An empty play count hides its label instead of showing a blank one.
                binding.tvPlayNum.setVisible(item.playNum.isNotEmpty())
                binding.tvPlayNum.text = item.playNum

                // An empty score shows the placeholder text in its place.
                binding.tvScoreNum.text = item.scoreNum.ifEmpty {
                    "暂无评分"
                }

                // Tag labels are fixed children of llTagList, each cast to TextView. The first
                // tags.size children get text and are shown, and the rest are hidden. For example,
                // with 3 children and 2 tags, child 2 is hidden, and with 2 children and 4 tags
                // the last two tags are not shown.
                val childCount = binding.llTagList.childCount
                for (index in 0 until childCount) {
                    val textView = binding.llTagList.getChildAt(index) as TextView
                    if (index < item.tags.size) {
                        textView.text = item.tags[index]
                        textView.isVisible = true
                    } else {
                        textView.isVisible = false
                    }
                }

                // Exposure is tied to the fragment's view lifecycle rather than the fragment's
                // own.
                item.exposeHelper.bindView(
                    binding.root,
                    fragment.viewLifecycleOwner,
                    GuessLikeShow(item, fragment)
                )
            }
        }
    }
}
