/*
 * Binds one section tab. It reuses the holder's cached view binding and marks the tab selected
 * when it is the model at the activity's current section index. It then sets the label and sizes
 * the tab's width from the item count.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutEllatiaSectionItemBinding
import ext.dpToPxFloat
import model.SectionItem

/**
 * Section item binder
 *
 * @param adapter The BindingAdapter instance
 * @param activity The TheaterDetailActivity instance
 */
class SectionItemBinder(
    private val adapter: BindingAdapter,
    private val activity: TheaterDetailActivity
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<SectionItem>()
        // 首次绑定时通过反射创建ViewBinding并缓存到holder
        val binding = if (holder.viewBinding == null) {
            val bindingObj = LayoutEllatiaSectionItemBinding::class.java.getMethod("bind", View::class.java).invoke(null, holder.itemView) as LayoutEllatiaSectionItemBinding
            holder.viewBinding = bindingObj
            bindingObj
        } else {
            holder.viewBinding as LayoutEllatiaSectionItemBinding
        }
        // The check is by identity (===), so only the exact stored instance lights up; it depends
        // on the index set by SectionClickListener before its notifyDataSetChanged rebinds every
        // row.
        binding.root.isSelected = adapter.models?.get(TheaterDetailActivity.currentSectionIndex(activity)) === model
        binding.tvLabel.text = model.label()
        val layoutParams = holder.itemView.layoutParams
        // 少于5个时按屏幕宽度四等分，否则固定宽度
        if (adapter.models?.size ?: 0 < 5) {
            // A quarter of ScreenUtils.getScreenWidth(), with the fraction dropped by toInt.
            layoutParams.width = (ScreenUtils.getScreenWidth() / 4f).toInt()
        } else {
            // With five or more items, each tab is 82dp converted to pixels, with the fraction
            // dropped.
            layoutParams.width = dpToPxFloat(82f).toInt()
        }
        holder.itemView.layoutParams = layoutParams
    }
}
