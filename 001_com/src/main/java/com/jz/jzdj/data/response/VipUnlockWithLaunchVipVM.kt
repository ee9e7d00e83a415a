/*
 * Unlock popup data; group defaults to "M", and every other field must be passed.
 */
package com.jz.jzdj.data.response

data class VipUnlockWithLaunchVipVM(
    val group: String = "M",
    val url: String?,
    val popTitle: String?,
    val popTip: String?,
    val popBtnUrl: String?,
    val userGroup: Int,
)
