/*
 * Binds one tip row: it gets or creates the item binding, writes a number and the tip text, and
 * styles the agreement titles or the customer-service marker within the tip.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.LayoutVipTipsItemBinding
import com.jz.xydj.R
import spans.ProtocolSpans

internal class NewVipRechargeTipsBindHolder(private val activity: NewVipRechargeActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(
        it: BindingAdapter.BindingViewHolder
    ) {
        // The item binding is created reflectively once and cached on the holder
        val viewBinding = it.e
        val binding: LayoutVipTipsItemBinding
        if (viewBinding == null) {
            // bind is static, so it is invoked with a null receiver; the result is stored in e so
            // later binds of this holder skip reflection.
            binding = LayoutVipTipsItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, it.itemView) as LayoutVipTipsItemBinding
            it.e = binding
        } else {
            binding = viewBinding as LayoutVipTipsItemBinding
        }
        val bean = it.d<VipTipsBean>()
        // The row label is c() plus one and a dot, so 0 shows "1.".
        binding.tvIndex.text = "${it.c() + 1}."
        // The movement method lets clickable spans in the tip take taps, and the transparent
        // highlight stops a colored flash when one is tapped.
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTip.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        var spanBuilder = SpannableStringBuilder(bean.tip)
        // Agreement titles take priority: a tip that holds one of them is rebuilt by
        // ProtocolSpans, and the customer-service check is skipped.
        if (bean.tip.contains("《会员服务协议》") || bean.tip.contains("《自动续费服务协议》")) {
            spanBuilder = ProtocolSpans.highlightProtocols(bean.tip, "#999999")
        } else if (bean.tip.contains("联系客服>")) {
            val startIndex = bean.tip.indexOf("联系客服>", 0, false)
            // The contains check already holds here, so this guard only protects against a
            // negative index.
            if (startIndex >= 0) {
                // The marker is five characters long, so a marker starting at index 4 is styled
                // over 4 to 9.
                val endIndex = startIndex + "联系客服>".length
                spanBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Grey color and the tap span cover the same range, with end-inclusive spans so
                // text typed right after the marker joins both.
                spanBuilder.setSpan(
                    NewVipRechargeTipsClickSpan(activity),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        binding.tvTip.text = spanBuilder
    }
}
