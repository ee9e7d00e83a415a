/*
 * Binds one VipRightsBean row. It gets the item's view binding, caching it on the holder, then
 * fills the icon, title and description from the holder's model.
 */
package com.jz.jzdj.ui.activity

import adapter.ImageBindingAdapters
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding

private object VipRightsItemBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The first bind of a holder calls the generated static bind(View) by reflection and
        // stores the result, so later binds of the same holder reuse it.
        val binding = if (holder.viewBinding == null) {
            val clazz = LayoutVipRightsItemBinding::class.java
            val method = clazz.getMethod("bind", android.view.View::class.java)
            (method.invoke(null, holder.itemView) as LayoutVipRightsItemBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding!! as LayoutVipRightsItemBinding
        }

        val m = holder.getModel<VipRightsBean>()
        ImageBindingAdapters.loadImage(binding.ivRightsIcon, m.image)
        binding.tvRightsDesc.text = m.desc
        binding.tvRightsTitle.text = m.title
    }
}
