/*
 * Binding adapters that hand model lists to RecyclerViews set up with the BRV library.
 */
package com.jz.jzdj.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.ItemSearchTheaterBinding
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM
import com.jz.jzdj.search.vm.SearchRankListVM
import com.jz.xydj.R
import com.lib.common.ext.findBindingAdapter

/**
 * Does nothing when the RecyclerView has no binding adapter yet, and a null list is passed through
 * as the models.
 */
@BindingAdapter(value = ["data"], requireAll = false)
fun RecyclerView.bindData(data: List<Any>?) {
    (findBindingAdapter() ?: return).models = data
}

/**
 * A search-home ranking card: its dramas one under another; a tap goes to the ranking's
 * onItemClick with the drama's position in the card.
 */
@BindingAdapter(value = ["rankTheaters"], requireAll = false)
fun RecyclerView.bindRankTheaters(vm: SearchRankListVM?) {
    val list = this
    // Setup runs only on the first bind. The click listener reads the ranking from the view tag,
    // so a later bind with a new vm, stored by setTag below, is seen without setting up again.
    if (adapter == null) linear().setup {
        addType<SearchRankListTheaterItemVM>(R.layout.item_search_theater)
        onBind {
            getBinding<ItemSearchTheaterBinding>().setItem(getModel())
            itemView.setOnClickListener {
                (list.getTag(R.id.rv_rank) as? SearchRankListVM)?.onItemClick?.invoke(it, getModel(), modelPosition)
            }
        }
    }
    setTag(R.id.rv_rank, vm)
    bindingAdapter.models = vm?.theaters
}
