/*
 * Data-binding adapter that passes tagSource and tagHeightDp to TagImageView.bind, only when a
 * layout sets both.
 */
package com.jz.jzdj.ui.view

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["tagSource", "tagHeightDp"], requireAll = true)
fun TagImageView.bindTagSource(tagSource: Any?, tagHeightDp: Int) {
    bind(tagSource, tagHeightDp)
}
