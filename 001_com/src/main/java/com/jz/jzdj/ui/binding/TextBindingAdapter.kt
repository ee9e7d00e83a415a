/*
 * Binding adapters for bold text and text colour on TextViews.
 */
package com.jz.jzdj.ui.binding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lib.common.ext.setBoldTypeface

@BindingAdapter("textBoldBinding")
fun TextView.setTextBold(isBold: Boolean) {
    setBoldTypeface(isBold)
}

@BindingAdapter("textColorDrawableRes")
fun TextView.setTextColorRes(colorRes: Int) {
    // colorRes is a colour resource id, resolved as a ColorStateList so that state-dependent
    // colours apply.
    val colorChooser = ContextCompat.getColorStateList(context, colorRes)
    setTextColor(colorChooser)
}

@BindingAdapter("textColorInt")
fun TextView.setTextColor(color: Int) {
    setTextColor(color)
}
