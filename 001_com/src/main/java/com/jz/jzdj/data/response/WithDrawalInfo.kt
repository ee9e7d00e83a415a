/*
 * Describes one bound withdrawal account; payee name and id default to empty strings, nickname to
 * null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalInfo(
    var type: Int = 0,
    var payeeName: String? = "",//姓名
    var payeeId: String? = "",//账号
    var changeBind: Boolean = false,//是否改签过
    var nickname: String? = null //昵称
)
