/*
 * Lists payment-way constants, each exposing its string value through ValueProvider.
 */
package com.jz.jzdj.data.response.member

import app.json.ValueProvider

enum class VipPayWay(
    override val value: String
) : ValueProvider<String> {
    ALL(value = "all"),
    ALIPAY(value = "aliPay"),
}
