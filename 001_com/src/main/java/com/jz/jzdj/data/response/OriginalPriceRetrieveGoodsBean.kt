package com.jz.jzdj.data.response

import telmetec.GsonBean
import app.common.RuntimeTypeMarker
import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * 接口返回单个商品
 */
@GsonBean
@RuntimeTypeMarker
data class OriginalPriceRetrieveGoodsBean(
    /**
     * 挽回类型
     */
    val type: Int? = null,
    /**
     * 是否开启弹窗挽回
     */
    val isPop: Boolean? = false,
    /**
     * 挽回标题
     */
    val title: String? = null,
    /**
     * 挽回文案
     */
    val contents: List<String>? = null,
    /**
     * 挽回背景示例图（后台配置的）
     */
    val backgroundUri: String? = null,
    /**
     * 参考 OperationConfig 的 user_group
     */
    val userGroup: Int? = null,

    /**
     * 商品单品
     */
    val item: VipGoodsBean? = null
)
