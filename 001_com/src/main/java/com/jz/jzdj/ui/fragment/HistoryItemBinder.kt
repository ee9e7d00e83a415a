/*
 * Binds one watch-history theater item in a BindingAdapter list. It casts the holder's model and
 * reuses or creates the item binding. It sets horizontal padding from the item's position and
 * registers an exposure report through the item's expose helper. On click, it logs a click event
 * and starts ShortVideoActivity2 for that theater.
 */
package com.jz.jzdj.ui.fragment

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.clickWithDelay
import com.lib.common.ext.dp

internal class HistoryItemBinder(
    private val adapter: BindingAdapter,
    private val fragment: MeFragment,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The cast throws if the model is null or is not a MePageHistoryListItemVM.
        val item = holder.getModel<Any?>() as MePageHistoryListItemVM
        // The binding is created once and stored on the holder, so a recycled holder reuses it on
        // later binds.
        val binding = holder.viewBinding as LayoutNewMeCollectItemBinding?
            ?: LayoutNewMeCollectItemBinding.bind(holder.itemView).also { holder.viewBinding = it }
        binding.item = item

        val position = holder.modelPosition
        // The first and the last item get the wider outer spacing
        if (position == 0) {
            binding.itemContainer.setPadding(16f.dp.toInt(), 0, 8f.dp.toInt(), 0)
        } else if (position == (adapter.models?.size ?: 1) - 1) {
            binding.itemContainer.setPadding(0, 0, 16f.dp.toInt(), 0)
        } else {
            binding.itemContainer.setPadding(0, 0, 8f.dp.toInt(), 0)
        }

        // The exposure callback is registered with the fragment's view lifecycle owner, not with
        // the fragment itself.
        item.exposeHelper.bindView(binding.root, fragment.viewLifecycleOwner) {
            ActionLogger.reportShow("page_me-history-theater-show", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "history")
                putAny("element_type", "theater")
                putAny("element_id", item.theaterId)
                // The position is one-based and is read from the holder when the event is built,
                // not when the item is bound.
                putAny("element_args-position", holder.modelPosition + 1)
            }
        }

        binding.root.clickWithDelay {
            ActionLogger.reportClick("page_me-history-theater-click", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "history")
                putAny("element_type", "theater")
                putAny("element_id", item.theaterId)
                putAny("element_args-position", holder.modelPosition + 1)
            }
            // The click is logged before the activity starts, and the theater id, the constant 48
            // and the title are passed through unchanged.
            ShortVideoActivity2.start(item.theaterId, 48, item.title)
        }
    }
}
