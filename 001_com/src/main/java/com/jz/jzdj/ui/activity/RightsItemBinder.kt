/*
 * Binds a rights list item by filling the icon, title and description views from the holder's
 * VipRightsBean model, creating the view binding only once per holder.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding
import com.jz.jzdj.ui.binding.loadImage

internal object RightsItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The binding is cached on the holder, so bind() runs only on first use and recycled
        // holders reuse it.
        val binding: LayoutVipRightsItemBinding = if (holder.viewBinding == null) {
            LayoutVipRightsItemBinding.bind(holder.itemView).also {
                holder.viewBinding = it
            }
        } else {
            holder.viewBinding as LayoutVipRightsItemBinding
        }
        val info = holder.getModel<VipRightsBean>()
        binding.ivRightsIcon.loadImage(info.image)
        binding.tvRightsDesc.text = info.desc
        binding.tvRightsTitle.text = info.title
    }
}
