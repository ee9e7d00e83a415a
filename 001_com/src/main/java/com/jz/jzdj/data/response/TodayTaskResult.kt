/*
 * Holds an account id, species, date, coin value and AdInfo.
 */
package com.jz.jzdj.data.response

import telmetec.GsonModel

@GsonModel
data class TodayTaskResult(
    val accountId: String?,
    val species: Int,
    val dateTime: Int,
    val coinValue: Int,
    val adInfo: AdInfo,
)
