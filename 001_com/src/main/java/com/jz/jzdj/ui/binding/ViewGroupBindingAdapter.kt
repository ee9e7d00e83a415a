package com.jz.jzdj.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Fills the group with one [layoutId] row per item, each row's binding getting the item as
 * [variableId]. A tap on a row hands (row, item, index) to [onItemClick]; [onItemBind] runs on each
 * row once it is bound. The group's old rows are dropped first.
 */
@BindingAdapter(
    value = ["itemLayout", "itemVariableId", "items", "onItemClick", "itemLifecycleOwner", "onItemBind"],
    requireAll = false
)
fun <T> ViewGroup.bindViewGroupWithViewModel(
    @LayoutRes layoutId: Int,
    variableId: Int,
    items: List<T>?,
    onItemClick: ((View, T, Int) -> Unit)? = null,
    lifecycleOwner: LifecycleOwner? = null,
    onItemBind: (View.(T, Int) -> Unit)? = null,
) {
    val viewGroup = this
    viewGroup.removeAllViews()
    val inflater = LayoutInflater.from(viewGroup.context)
    items?.forEachIndexed { index, item ->
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, viewGroup, false)
        binding.setVariable(variableId, item)
        lifecycleOwner?.let { binding.lifecycleOwner = it }
        binding.executePendingBindings()
        val row = binding.root
        onItemClick?.let { click -> row.setOnClickListener { click(it, item, index) } }
        onItemBind?.invoke(row, item, index)
        viewGroup.addView(row)
    }
}
