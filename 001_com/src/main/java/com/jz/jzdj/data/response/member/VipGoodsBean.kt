package com.jz.jzdj.data.response.member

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
