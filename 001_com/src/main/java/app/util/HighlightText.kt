package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A text that marks its keywords or gets marked pieces appended; it is a CharSequence, so it is
 * set on a TextView as it is.
 */
class HighlightText(text: CharSequence?) : SpannableStringBuilder(text ?: "") {

    /** Each occurrence of [keyword] gets a span that [span] makes; an empty keyword marks nothing. */
    fun highlight(keyword: String?, span: () -> Any): HighlightText = highlight(listOfNotNull(keyword), span)

    /** Each occurrence of each non-empty keyword gets a span that [span] makes. */
    fun highlight(keywords: List<String>?, span: () -> Any): HighlightText {
        val source = toString()
        keywords.orEmpty().filter { it.isNotEmpty() }.forEach { word ->
            var at = source.indexOf(word)
            while (at >= 0) {
                setSpan(span(), at, at + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                at = source.indexOf(word, at + word.length)
            }
        }
        return this
    }

    /** Appends [text] marked with [span]. */
    fun appendSpan(text: CharSequence, span: Any): HighlightText {
        append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
