/*
 * Helpers for the login and profile screens. They read screen sizes from the resources, mask phone
 * numbers, e-mails and accounts, and colour book titles. setAgreementText builds the agreement
 * sentence with appendLink, which styles each title and routes a tap to RouterJump.toWeb.
 */
package com.jz.jzdj.app.util

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump

/** Screen sizes, masked account texts and the agreement links of the login pages. */
object ScreenUtils {
    private const val USER_AGREEMENT_URL = "https://docs.example/policy/app/agreement.html"
    private const val LINK_COLOR = "#1C77FF"
    /**
     * [^》]* stops at the first closing mark, so 《A》和《B》 gives two matches rather than one span
     * over 和.
     */
    private val bookTitle = Regex("《[^》]*》")

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 13812345678 shows as 138****5678; shorter numbers are shown as they are. */
    fun getMobile(mobile: String?): String {
        val text = mobile.orEmpty()
        // For 13812345678 (length 11), replaceRange(3, 7) swaps 1234 for ****. Longer input keeps
        // only its first 3 and last 4 characters.
        return if (text.length >= 11) text.replaceRange(3, text.length - 4, "****") else text
    }

    /** abcdef@qq.com shows as abc****@qq.com. */
    fun formatEmail(email: String?): String {
        val text = email.orEmpty()
        val at = text.indexOf('@')
        // indexOf gives -1 without an @ and 0 when @ comes first; both cases return the text
        // unmasked.
        if (at <= 0) return text
        return text.substring(0, minOf(3, at)) + "****" + text.substring(at)
    }

    /** An account shows its first 3 and last 4 characters, the rest as ****. */
    fun formatAccount(account: String?): String {
        val text = account.orEmpty()
        // The length check keeps start below end: abcdefgh becomes abc****efgh, its one middle
        // character replaced.
        return if (text.length > 7) text.replaceRange(3, text.length - 4, "****") else text
    }

    /** Colours every 《...》 title in the text. */
    fun highlightText(text: String, color: String): SpannableString {
        val span = SpannableString(text)
        bookTitle.findAll(text).forEach {
            // Each match gets its own span. IntRange.last is inclusive while the span end is
            // exclusive, hence + 1.
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    fun vipContent(text: String, color: String): SpannableString = highlightText(text, color)

    /**
     * Shows prefix + user agreement + privacy agreement, the two titles as links that open their
     * pages; hideNavigation is handed to the web page.
     */
    fun setAgreementText(
        context: Context,
        prefix: String,
        userAgreement: String,
        privacyAgreement: String,
        textView: TextView,
        hideNavigation: Boolean
    ) {
        // The three parts are appended with no separator, so any spacing or punctuation must come
        // in the strings passed.
        val builder = SpannableStringBuilder(prefix)
        builder.appendLink(userAgreement) {
            RouterJump.toWeb(context, USER_AGREEMENT_URL, hideNavigation, "用户协议")
        }
        builder.appendLink(privacyAgreement) {
            RouterJump.toWeb(context, ConstantChange.URL_PRIVACY_POLICY, hideNavigation, "隐私政策")
        }
        textView.text = builder
    }

    private fun SpannableStringBuilder.appendLink(text: String, onClick: () -> Unit) {
        // start is read before the append, so the span covers exactly the new text.
        val start = length
        append(text)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor(LINK_COLOR)
                ds.isUnderlineText = false
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
