package vip.area

/**
 * Flags and display text for the member goods and payment-order areas.
 */
data class VipAreaTag(
    val isShowGood:Boolean,//是否展示会员商品
    val goodLabel :String,//会员商品的标签
    val goodPrice : String,//会员商品价格
    val isShowPayOrder:Boolean,//是否展示支付订单
)
