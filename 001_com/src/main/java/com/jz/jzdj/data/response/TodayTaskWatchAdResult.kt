/*
 * Wraps a single coin amount, coinVal, as a Gson-annotated model.
 */
package com.jz.jzdj.data.response

import telmetec.GsonModel

@GsonModel
data class TodayTaskWatchAdResult(
    val coinVal: Int
)
