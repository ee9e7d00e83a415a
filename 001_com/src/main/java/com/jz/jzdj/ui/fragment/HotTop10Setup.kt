/*
 * Registers the hot-top row layout for HotListItemVM models on the adapter, and on each bind fills
 * the row from its model, loads its cover and routes row clicks to the fragment.
 */
package com.jz.jzdj.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import app.security.AppUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ItemFindHotTopVideosBinding
import com.jz.xydj.R

internal class HotTop10Setup(
    private val fragment: HotVideoListFragment
) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<HotListItemVM>(R.layout.item_find_hot_top_videos)
        adapter.onBind {
            val vm = getModel<HotListItemVM>()
            val binding = getBinding<ItemFindHotTopVideosBinding>()
            binding.vm = vm
            binding.rankImage.setImageResource(vm.coverRes)
            AppUtils.loadImageDefault(binding.coverImage, vm.cover, R.mipmap.icon_hot_top_cover_default, 4)
            // A fresh listener on each bind keeps a recycled row tied to its current model.
            binding.root.setOnClickListener(FragmentClickListener(0, vm, fragment))
            // Applies the pending bindings now rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
