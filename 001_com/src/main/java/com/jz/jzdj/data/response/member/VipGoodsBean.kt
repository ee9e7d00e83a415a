package com.jz.jzdj.data.response.member

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.common.RuntimeTypeMarker
import telmetec.KeepGson

/**
 * 会员列表中的商品
 */
@KeepGson
@RuntimeTypeMarker
data class VipGoodsBean(
    val productId: String = "",
    val productName: String = "",
    val price: String = "",
    val marketPrice: String = "",
    val dailyPrice: String = "",
    val tag: String = "",
    val tagSelected: String = "",
    var checked: Boolean = false,
    val originProduct: VipGoodsBean? = null,
    val timeoutSeconds: Long = 0,
    val autoRene: Boolean = false,
    val desc: String = "",
    val amountSaved: String = "",
    val limitedTimePrice: String = "",
    val limitedTimeAmountSaved: String = "",
    var limitedTimePriceSeconds: Long = 0,
    /**
     * 大的图片url
     */
    val tagIconUrl: String? = null,
    /**
     * 大的 选中状态图片url
     */
    val tagSelectedIconUrl: String? = null,
    /**
     * 小的图片url
     */
    val tagIconSmallUrl: String? = null,
    /**
     * 小的 选中状态图片url
     */
    val tagSelectedIconSmallUrl: String? = null,
    val payWay: VipPayWay? = null,
    val duration: Int = 0,
    val showAnimation: Boolean? = null,
    val isReduceGood: Boolean? = null,
    val richDesc: RichDesc? = null,
    val briefRichDesc: RichDesc? = null,
    val defaultSelect:Boolean =false,
    val payMethod: PayMethod = PayMethod.ALIPAY
) {

    /**
     * Gson skips transient fields by default, so this UI state is never read from or written to
     * JSON. Being declared outside the constructor, it is left out of equals, hashCode and
     * toString, and copy() gives the new bean its own empty LiveData.
     */
    @Transient
    val time = MutableLiveData<String>()

    @Transient
    val timeVisibility = MutableLiveData<Boolean>()

    /**
     * Transient for the same reason as time.
     */
    @Transient
    val updatePrice = MutableLiveData<String>()

    //折扣商品的倒计时
    @Transient
    var discountGoodsCountdown = -1L
}

/** The order's pay type for these goods, in the codes orders carry: 1 WeChat, 2 Alipay. */
fun buildPayMethod(goods: VipGoodsBean): Int = if (goods.payMethod == PayMethod.WECHAT) 1 else 2

@JvmName("buildPayMethodOf")
fun VipGoodsBean.buildPayMethod(): Int = buildPayMethod(this)

/**
 * The auto-renew tip shown under the goods in a dialog: the rich description's text with its
 * highlight in its colour, or the plain desc when the goods have no rich description.
 */
fun VipGoodsBean.buildAutoTipAtDialog(textView: TextView): CharSequence {
    val rich = richDesc ?: briefRichDesc
    val text = rich?.text
    if (rich == null || text.isNullOrEmpty()) return desc
    val span = SpannableString(text)
    val highlight = rich.highlightText
    val start = if (highlight.isNullOrEmpty()) -1 else text.indexOf(highlight)
    if (start >= 0) {
        val color = runCatching { Color.parseColor(rich.color) }.getOrDefault(textView.currentTextColor)
        span.setSpan(ForegroundColorSpan(color), start, start + highlight!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return span
}
