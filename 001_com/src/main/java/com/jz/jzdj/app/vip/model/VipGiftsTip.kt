/*
 * Holds a gift check's title, VIP count and numeric result.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGiftsTip(
    val title: String,
    val vipCount: Long,
    val checkResult: Int    //检测结果
){
    /**
     * Any checkResult other than 1, such as 0 or 2, reads as not passed.
     */
    val isCheckPassed: Boolean
        get() = checkResult == 1  //检测结果为1时视为通过
}
