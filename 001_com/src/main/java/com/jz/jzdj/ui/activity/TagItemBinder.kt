/*
 * Binds a tag row by writing the TheaterClazz model's class_name into the row's tvTag view.
 */
package com.jz.jzdj.ui.activity

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterClazz
import com.jz.jzdj.databinding.LayoutEllatiaTagItemBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object TagItemBinder : Lambda<Unit>(1), Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutEllatiaTagItemBinding>()
        val item = holder.getModel<TheaterClazz>()
        // A null class_name sets empty text instead of leaving the view's previous text.
        binding.tvTag.text = item.class_name ?: ""
    }
}
