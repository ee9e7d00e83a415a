package com.jz.jzdj.data.response

import android.os.Parcelable
import com.jz.jzdj.data.response.member.VipPayWay
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * 会员
 */

@Parcelize
@AutoJsonAdapter
data class FirstWelfareVipGoodsBean(
    val productId: String? = "",
    val productName:String? = "",// 商品名称
    val price: String? = "",
    val marketPrice:String? = "",
    val dailyPrice:String? = "",// 日均
    val tag:String? = "",//标签
    val tagSelected :String? = "",// 选中状态标签
    var checked:Boolean = false,
    val timeoutSeconds:Long = 0,
    val autoRene:Boolean = false,
    val desc: String? = "",
    val amountSaved: String? = "", //节省金额
    val tagIconUrl: String? = null, //标签icon
    val tagSelectedIconUrl: String? = null, //选中标签icon
    val tagIconSmallUrl: String? = null, //标签小icon
    val tagSelectedIconSmallUrl: String? = null,//选中标签小icon

    val payWay: VipPayWay? = null,  //支付配置
    val payType: Int? = 0,  //支付方式
    val richDesc: VipGoodsRichDesc? = null,

    val briefRichDesc: VipGoodsRichDesc? = null,

    val renewDiscountDesc: VipGoodsRichDesc? = null,
    val durationDsc: String? = null,
    val renewDiscountPrice: String? = null,
    val renewOriginPrice: String? = null,

):Parcelable
