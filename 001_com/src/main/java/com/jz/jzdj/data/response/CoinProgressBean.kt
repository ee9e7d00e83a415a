/*
 * Task progress count, completion flag and reward details from the response.
 */
package com.jz.jzdj.data.response

data class CoinProgressBean(
    val done_num: Int? = null,//当前进度
    val is_done: Boolean = false,//是否完成
    val info: Info? = null
)
