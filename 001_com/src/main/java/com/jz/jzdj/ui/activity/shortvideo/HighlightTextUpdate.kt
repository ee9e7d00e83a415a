/*
 * Highlights part of text on the current item; quietly returns when its binding is not
 * HolderPlayVideoDetailV2Binding.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

fun updateHighlight(activity: ShortVideoActivity2, text: String, highlight: String) {
    val b = activity.currentItemBinding as? HolderPlayVideoDetailV2Binding ?: return
    b.highlightTextView.setHighlightText(text, highlight)
}
