/*
 * Holds a coin amount and meal times as nested lists of Long values.
 */
package com.jz.jzdj.data.response

data class JSMealConfigBean(
    val coin: Int,
    val mealTime: List<List<Long>>,
)
