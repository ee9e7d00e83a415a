package com.jz.ad.core.model

/**
 * Coupon start and expire times are kept as unparsed strings.
 */
data class LiveCouponInfo(
    var amount: Int = 0, //优惠券金额
    var threshold: Int = 0, //商品优惠券门槛
    var expire_time: String = "", //优惠券过期时间
    var has_coupon: Boolean = false, //是否为优惠券商品
    var start_time: String = "", //优惠券开始时间
    var type: Int = 0, //优惠券类型
    var author_nickname: String = "", //主播名称
    var avatar_url: String = "" //主播头像
)
