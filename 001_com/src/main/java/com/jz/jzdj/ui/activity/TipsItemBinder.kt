/*
 * Binds one VIP tip row in a BRV list, numbering it and turning the tip text into spans. Tips
 * naming an agreement are built entirely by ScreenUtils.vipContent. Tips containing the
 * customer-service marker get a color span and a CustomerServiceSpan built with the activity over
 * that marker. Any other tip is shown as plain text.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.LayoutVipTipsItemBinding
import com.jz.xydj.R

internal class TipsItemBinder(private val activity: NewVipRechargeActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<LayoutVipTipsItemBinding>()
        val item = holder.getModel<VipTipsBean>()
        // modelPosition is zero-based, so the first tip shows "1." and the third shows "3.".
        binding.tvIndex.text = "${holder.modelPosition + 1}."
        // LinkMovementMethod is what lets clickable spans in the text receive taps.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight color hides the background flash when a span is pressed.
        binding.tvTips.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        var spanString = SpannableStringBuilder(item.tip)
        // Tips naming an agreement get the agreement styling; otherwise the customer-service link is highlighted
        if (item.tip.contains(
                "《会员服务协议》"
            ) || item.tip.contains(
                "《自动续费服务协议》"
            ) || item.tip.contains(
                "《隐私协议》"
            )
        ) {
            // Replaces the builder outright, so no customer-service span is added in this branch
            // even if the marker also appears.
            spanString = ScreenUtils.vipContent(item.tip, "#4D4D4D")

        } else if (item.tip.contains(
                "联系客服>"
            )
        ) {
            // indexOf finds only the first occurrence, so later occurrences stay unstyled.
            // Example: in "请联系客服>" the marker starts at index 1 and both spans cover 1 to 6.
            val startIndex = item.tip.indexOf("联系客服>")
            if (startIndex >= 0) {
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end joins the span,
                // but text inserted at its start does not.
                spanString.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4D4D4D")),
                    startIndex,
                    startIndex + "联系客服>".length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spanString.setSpan(
                    CustomerServiceSpan(activity),
                    startIndex,
                    startIndex + "联系客服>".length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        // Text is assigned in every branch, so a recycled holder never keeps a previous row's
        // spans.
        binding.tvTips.text = spanString
    }
}
