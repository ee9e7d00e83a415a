/*
 * Sets up a BindingAdapter to show TheaterDetailTag items: it first registers their layout, then
 * binds each item's class_name into the tag text view; the RecyclerView argument goes unused.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterDetailTag
import com.jz.jzdj.databinding.LayoutTagsItemInDialogBinding
import com.jz.xydj.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal object TagAdapterSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // A Java interface goes to interfacePool, any other class to typePool; both map to the
        // same layout.
        if (Modifier.isInterface(TheaterDetailTag::class.java.modifiers)) {
            adapter.interfacePool.put(typeOf<TheaterDetailTag>(),
                NewVideoDialogSetUpTagAdapterAddType1(R.layout.layout_tags_item_in_dialog))
        } else {
            adapter.typePool.put(typeOf<TheaterDetailTag>(),
                NewVideoDialogSetUpTagAdapterAddType2(R.layout.layout_tags_item_in_dialog))
        }
        adapter.onBind {
            val item = getModel<TheaterDetailTag>()
            // Builds the binding from itemView only on the holder's first bind and stores it for
            // reuse.
            val itemBinding = (viewBinding ?: LayoutTagsItemInDialogBinding.bind(this.itemView).also {
                viewBinding = it
            }) as LayoutTagsItemInDialogBinding
            itemBinding.tvTagName.text = item.class_name
        }
    }
}
