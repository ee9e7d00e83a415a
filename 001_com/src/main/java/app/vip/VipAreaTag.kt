package app.vip

/**
 * As a data class, equality compares all four fields.
 */
data class VipAreaTag(
    val isShowGood: Boolean,// 是否展示商品标签
    val goodLabel: String,// 商品标签
    val goodPrice: String,// 商品价格
    val isShowPayOrder: Boolean// 是否展示支付订单
)
