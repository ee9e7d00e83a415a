/*
 * Extension helpers for EditText and TextView: a text-change callback, toggling a one-line
 * ellipsized view with a trailing drawable, keyword highlighting, styling numbers inside text with
 * spans, and switching bold. setEllipsisDrawable depends on isEllipsized, which reads the current
 * layout, so expanding only takes effect once the view has been laid out.
 */
package app.common

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import app.util.CenteredSpan
import app.util.ContextSpan
import com.lib.common.R

/**
 * EditText text改变监听
 * @param afterTextChanged 返回text
 */
fun EditText.addAfterTextChanged(afterTextChanged: (String) -> Unit) {
    // Only afterTextChanged forwards anything, and the callback gets the whole text after each
    // edit. A null Editable arrives as the string "null".
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s.toString())
        }

    })
}

fun TextView.setEllipsisDrawable(expanded: Boolean, drawable: Drawable?) {
    if (expanded) {
        // Expands only when the last line is currently cut. Otherwise nothing changes, and the
        // view keeps its single line and drawable.
        if (isEllipsized()) {
            this.compoundDrawablePadding = 0
            this.ellipsize = null
            this.maxLines = Int.MAX_VALUE
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    } else {
        // Collapsed state: one line with an ellipsis at the end, and the drawable on the right, 2
        // dp from the text.
        this.compoundDrawablePadding = 2.dp2px()
        this.ellipsize = TextUtils.TruncateAt.END
        this.maxLines = 1
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

fun TextView.isEllipsized(): Boolean {
    // Checks the ellipsis count of the last line, and returns false while the view has no layout
    // yet.
    return layout?.let { it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false
}

val TextView.textString: String get() = this.text.toString()

fun TextView.isTextEmpty(): Boolean {
    return textString.isEmpty()
}

fun TextView.highlightKeywords(
    originalText: String,
    highList: ArrayList<String>,
    @ColorInt color: Int
) {
    val ss = SpannableString(originalText)
    val highLightColor = color
    for (s in highList) {
        // indexOf searches from the start, so only the first occurrence of each keyword is
        // colored. Keywords not found are skipped.
        if (originalText.indexOf(s) >= 0) {
            ss.setSpan(
                ForegroundColorSpan(highLightColor),
                originalText.indexOf(s),
                originalText.indexOf(s) + s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    }
    this.text = ss
}

/**
 * 文字中的数字设置样式,string的顺序不改变，只是改变style
 * 数字和\\.
 */
fun TextView.setNumberSpans(
    text: String?,
    @ColorInt color: Int = Color.parseColor("#FFBD13"),
    fontId: Int = R.font.number_bold,
    spanSize: Int = 0,
    centered: Boolean = false,
    fontSizeUnit: String = "dp",
    relativeSize: Float = 1.0f,
    multiMatch: Boolean = true,
) {
    // Null text returns at once, leaving the previous text on the view.
    if (text == null) return
    val isDp = fontSizeUnit == "dp"
    val isSp = fontSizeUnit == "sp"
    val spannableString = SpannableString(text)
    val contextSpan = ContextSpan(context, fontId)
    // Matches integers or decimals such as 12 or 3.5. A trailing dot is not part of a match, so in
    // "5." only 5 is styled.
    val matcher = """\d+(\.\d+)?""".toRegex().findAll(text)

    for (i in matcher) {
        /**
         * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE	不包括边际
         */
        spannableString.setSpan(
            ForegroundColorSpan(color),
            i.range.first,
            i.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            contextSpan,
            i.range.first,
            i.range.last + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A nonzero spanSize takes priority over relativeSize. For dp it is set as dp, for sp it
        // is converted to pixels first, and for any other unit it is taken as pixels.
        if (spanSize != 0) {
            spannableString.setSpan(
                AbsoluteSizeSpan(if (isSp) spanSize.sp2px() else spanSize, isDp),
                i.range.first,
                i.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // relativeSize applies only when it is positive and not 1.0, so the default adds no
            // span.
            if (relativeSize > 0 && relativeSize != 1.0f) {
                spannableString.setSpan(
                    RelativeSizeSpan(relativeSize),
                    i.range.first,
                    i.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (centered) {
            // fontSize is converted to pixels so it can be compared with textSize, which is also
            // in pixels. With spanSize 0 it is 0, so the number itself gets the centered span.
            val fontSize: Int = if (isDp) {
                spanSize.dp2px()
            } else if (isSp) {
                spanSize.sp2px()
            } else {
                spanSize
            }
            //尺寸较大，text底部对齐，数字会有偏差
            val centeredSpan = CenteredSpan()
            // When the number is larger than the view's text size, the text before and after the
            // number is centered instead of the number.
            if (fontSize > textSize) {
                spannableString.setSpan(
                    centeredSpan,
                    0,//整体居中
                    i.range.first,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    CenteredSpan(),
                    i.range.last + 1,
                    spannableString.length,//整体居中
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannableString.setSpan(
                    centeredSpan,
                    i.range.first,
                    i.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Without multiMatch only the first number is styled.
        if (!multiMatch) break
    }
    // SPANNABLE makes the view store the text as a Spannable, keeping the spans set above.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setBoldText(bold: Boolean) {
    // Uses the platform default typeface, so any custom font set on the view is replaced.
    this.typeface = if (bold) Typeface.defaultFromStyle(Typeface.BOLD)
    else Typeface.defaultFromStyle(Typeface.NORMAL)
}
