package com.jz.jzdj.ui.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.ext.findBindingAdapter

/**
 * Without an adapter found, the data is silently dropped.
 */
@BindingAdapter(value = ["data"], requireAll = false)
fun RecyclerView.bindData(data: List<Any>?) {
    (findBindingAdapter() ?: return).models = data
}
