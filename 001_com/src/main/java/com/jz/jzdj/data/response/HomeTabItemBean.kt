/*
 * Describes one home tab list entry, which may carry a TTNativeExpressAd or theater besides its
 * plain fields.
 */
package com.jz.jzdj.data.response

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeTabItemBean(
    val id: Int?=0,
    val title:String?="",
    val total:String?="",
    val cover_url: String?="",
    val is_over:Int?=1,
    var viewType: Int = 0,
    var tTNativeExpressAd: TTNativeExpressAd? = null,
    var theater: TheaterDetailItemBean? = null,
):MultiItemEntity{
    var introduction: String = ""
    var class_all: String = ""
    /**
     * Returns viewType, so MultiItemEntity adapters pick each item's layout from it.
     */
    override val itemType: Int
        get() = viewType
}
