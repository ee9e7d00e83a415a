/*
 * Holds one VIP retrieve offer as parsed data: the goods item, its retrieve type, whether it pops
 * up, and the title, price and renewal texts shown with it.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so item and type must themselves be
 * parcelable; isPop is the only non-null field.
 */
@Parcelize
@AutoJsonAdapter
data class FirstWelfareRetrieveGoodsBean(
    val item: FirstWelfareVipGoodsBean?, // 商品
    val type: VipRetrieveType?, // 挽回类型
    val isPop: Boolean, // 是否弹出
    val userGroup: Int?, // 客群
    val title: String?, // 标题
    val highlightTitle: String?, // 关键词
    val subTitle: String?, // 副标题
    val discountPrice: String?, // 到手价文案
    val discountDesc: String?, // 到手价描述
    val preferentialTerm: String?, // 优惠期限
    val renewPreferentialPrice: String?, // 续费优惠文案
    val renewPreferentialDesc: String?, // 续费优惠描述
) : Parcelable
