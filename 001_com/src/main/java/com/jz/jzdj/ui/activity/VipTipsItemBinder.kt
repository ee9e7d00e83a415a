/*
 * Binds one numbered tip row and turns parts of the tip text into styled links. Tips naming an
 * agreement are passed to UiUtils.highlightAgreementLinks. Otherwise a customer-service marker
 * becomes a clickable span that opens customer service through the activity. The view binding is
 * created once per holder and cached on it.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.feature.UiUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.jzdj.databinding.LayoutVipTipsItemBinding
import com.jz.xydj.R
import kotlinx.coroutines.launch

internal class VipTipsItemBinder(private val activity: NewVipRechargeActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = if (holder.viewBinding == null) {
            val clazz = LayoutVipTipsItemBinding::class.java
            val method = clazz.getMethod("bind", android.view.View::class.java)
            (method.invoke(null, holder.itemView) as LayoutVipTipsItemBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding!! as LayoutVipTipsItemBinding
        }

        val m = holder.getModel<VipTipsBean>()
        // Numbers start from one, so the model at position 0 shows "1." and position 4 shows "5.".
        binding.tipTitle.text = (holder.modelPosition + 1).toString() + "."
        // Without a LinkMovementMethod the TextView does not pass taps on to a ClickableSpan, and
        // the transparent highlight hides the pressed-link background.
        binding.tipDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tipDesc.highlightColor = ColorUtils.getColor(R.color.c_transparent)

        var stringBuilder = SpannableStringBuilder(m.tip)
        // Agreement titles take priority, so a tip holding both an agreement title and the service
        // marker gets only the agreement styling.
        if (m.tip.contains("《会员服务协议》") || m.tip.contains("《自动续费服务协议》") || m.tip.contains("《隐私协议》")) {
            stringBuilder = UiUtils.highlightAgreementLinks(m.tip, "#4D4D4D")
        } else if (m.tip.contains("联系客服>")) {
            val startIndex: Int = m.tip.indexOf("联系客服>")
            if (startIndex >= 0) {
                val colorSpan = ForegroundColorSpan(Color.parseColor("#4D4D4D"))
                // The marker is five characters long, so a marker found at index 3 gets both spans
                // over indices 3 until 8.
                stringBuilder.setSpan(colorSpan, startIndex, startIndex + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // This runs in the activity's lifecycleScope, so the work is cancelled
                        // when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            activity.openCustomerService()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#3A83FF")
                        ds.isUnderlineText = false // 防止默认下划线
                    }
                }
                stringBuilder.setSpan(clickableSpan1, startIndex, startIndex + 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        binding.tipDesc.setText(stringBuilder)
    }
}
