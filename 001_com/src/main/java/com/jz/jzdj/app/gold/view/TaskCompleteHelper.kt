/*
 * Shows a centered custom toast whose coin line enlarges and colors in yellow the first match of a
 * highlight substring, and separately logs a toast-shown action. The two methods share only the
 * lazily parsed highlight color.
 */
package com.jz.jzdj.app.gold.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import app.common.AppContextUtils
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.lib.common.util.Toaster
import com.jz.jzdj.log.ActionLogger
object TaskCompleteHelper {

    /**
     * Parsed once, on first use.
     */
    private val highlightColor by lazy {
        Color.parseColor("#FFDE33")
    }

    fun reportBarrageTask(text: String, pageId: String) {
        // The same page id is passed as the action's page and stored under "page"; the toast text
        // becomes the element id.
        ActionLogger.reportAction("welfare_coin_toast-show", pageId) {
            putAny("action", "show")
            putAny("page", pageId)
            putAny("element_type", "welfare_coin_toast")
            putAny("element_id", text)
        }
    }

    fun showCompleteToast(
        text: String,
        highlight: String
    ) {
        Toaster.showCustomView(gravity = Gravity.CENTER) {
            val binding = ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContextUtils.getContext()))
            // Both hint lines are blanked so only the coin line shows text.
            binding.tvHint1.text = ""
            binding.tvHint2.text = ""
            binding.tvCoinCount.setTextColor(Color.WHITE)
            binding.tvCoinCount.textSize = 14f
            // Highlight must occur in text; otherwise start is -1. Example: "Earned 50 coins" with
            // "50" gives start 7, end 9.
            val start = text.indexOf(highlight)
            val end = start + highlight.length
            val coinText = SpannableStringBuilder().apply {
                append(text)
                // 黄色高亮
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 22dp 文本大小
                setSpan(
                    AbsoluteSizeSpan(22, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
            binding.tvCoinCount.text = coinText
            // The lambda returns the inflated root as the toast's view.
            binding.root
        }
    }
}
