/*
 * Holds new-user welfare state: a status, a coin value, whether cash can be withdrawn and the cash
 * amount. All fields are mutable and default to zero or false.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class NewUserWelfare(
    var status:Int = 0,
    var coinVal:Int = 0,
    var isCash: Boolean = false,   //true 表示可提现 false不可以提现
    var cashVal: Int = 0  // 提现金额
)
