/*
 * Configures a BindingAdapter for a tag list. It maps TheaterClazz models to one tag item layout,
 * and on each bind it fills the tag text from the model's class_name.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterClazz
import com.jz.jzdj.databinding.LayoutEllatiaTagItemBinding
import com.jz.xydj.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

object TagAdapterSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // 检查TheaterClazz是否为interface类，如果是则使用添加类型匹配器的方式
        if (Modifier.isInterface(TheaterClazz::class.java.modifiers)) {
            setup.interfacePool.put(typeOf<TheaterClazz>(), { R.layout.layout_ellatia_tag_item })
        } else {
            setup.typePool.put(typeOf<TheaterClazz>(), { R.layout.layout_ellatia_tag_item })
        }
        setup.onBind {
            // The binding is made once per holder through the generated static bind(View) method,
            // then reused on later binds.
            val binding = if (viewBinding == null) {
                val bindingObj = LayoutEllatiaTagItemBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as LayoutEllatiaTagItemBinding
                viewBinding = bindingObj
                bindingObj
            } else {
                viewBinding as LayoutEllatiaTagItemBinding
            }
            val model = getModel<TheaterClazz>()
            // A null class_name shows as empty text, so a recycled view never keeps a previous
            // tag.
            binding.tvTag.text = model.class_name ?: ""
        }
    }
}
