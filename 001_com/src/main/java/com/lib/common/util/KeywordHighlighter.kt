package com.lib.common.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A text whose keywords are marked with spans: each occurrence of each non-empty keyword gets the
 * span that [highlight]'s factory makes for it.
 */
class KeywordHighlighter(text: CharSequence) : SpannableStringBuilder(text) {

    fun highlight(keywords: List<String>, span: () -> Any): KeywordHighlighter {
        keywords.forEach { highlight(it, span) }
        return this
    }

    fun highlight(keyword: String, span: () -> Any): KeywordHighlighter {
        if (keyword.isEmpty()) return this
        var start = toString().indexOf(keyword)
        while (start >= 0) {
            setSpan(span(), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = toString().indexOf(keyword, start + keyword.length)
        }
        return this
    }

    /** Appends [text] marked with [span]. */
    fun appendSpan(text: CharSequence, span: Any): KeywordHighlighter {
        append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** One span object marks one range: the first occurrence. */
    fun highlight(keyword: String, span: Any): KeywordHighlighter {
        val start = if (keyword.isEmpty()) -1 else toString().indexOf(keyword)
        if (start >= 0) setSpan(span, start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
