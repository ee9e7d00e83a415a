package com.jz.jzdj.pay.alipay

import androidx.annotation.Keep

/**
 * 支付宝授权结果参数
 */
@Keep
data class AlipayAuthInfo(val param: String)
