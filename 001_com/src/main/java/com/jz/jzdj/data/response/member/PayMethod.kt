/*
 * Defines the payment methods, each tied to the string used in JSON.
 */
package com.jz.jzdj.data.response.member

import enumvalue.EnumWithJsonValue

enum class PayMethod(override val value: String) : EnumWithJsonValue<String> {
    ALIPAY("alipay"),
    WECHAT("wechatpay"),
}
