/*
 * Groups the alipay and weixin WithDrawalMoneyInfo lists with rule strings; each list starts empty
 * but may be set to null.
 */
package com.jz.jzdj.data.response

data class WithDrawalMoneyInfoBean(
    var alipay: List<WithDrawalMoneyInfo>? = ArrayList(),
    var weixin: List<WithDrawalMoneyInfo>? = ArrayList(),
    var rules: List<String>? = ArrayList(),
)
