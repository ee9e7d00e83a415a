/*
 * Holds an integer sub-code, zero by default, and an optional error message.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalCheckBean(
    var subCode: Int = 0,

    var errMsg: String? = null
)
