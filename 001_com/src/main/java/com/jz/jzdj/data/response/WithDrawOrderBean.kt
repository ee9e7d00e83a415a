/*
 * Wraps one nullable order id string for a withdrawal order.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawOrderBean(var orderId: String?)
