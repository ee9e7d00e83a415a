/*
 * JSON item holding one barrage's text and its millisecond offset.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageItem(
    val content: String,
    val offsetMillSeconds: Long,
)
