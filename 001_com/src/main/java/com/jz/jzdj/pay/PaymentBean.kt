package com.jz.jzdj.pay

/**
 * A payment's result as the pay SDK handed it back, carried by the pay-result events (1107, 1112):
 * the raw result as JSON, the pay type and the parsed message; prepayId names a WeChat order.
 */
class PaymentBean {
    var jsonStrCallback: String = ""
    var payType: Int = 0
    var prepayId: String? = null
    var payMsgBean: PayMsgBean<*>? = null

    class PayMsgBean<T> {
        var msg: T? = null

        fun fill(value: T) {
            msg = value
        }
    }
}
