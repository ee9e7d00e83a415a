package com.lib.common.ext

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Shows [text] with each number in it (digits, with an optional decimal part) in [color], and, when
 * given, in the font [fontRes], at [fontSize] sp and fake-bold. A null text shows nothing.
 */
fun TextView.setHighlightNumbers(
    text: String?,
    color: Int,
    @FontRes fontRes: Int = 0,
    fontSize: Int = 0,
    isFakeBold: Boolean = false
) {
    val content = text.orEmpty()
    val builder = SpannableStringBuilder(content)
    val typeface = if (fontRes != 0) ResourcesCompat.getFont(context, fontRes) else null
    Regex("\\d+(\\.\\d+)?").findAll(content).forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (fontSize > 0) {
            builder.setSpan(AbsoluteSizeSpan(fontSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (typeface != null) {
            builder.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isFakeBold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = builder
}
