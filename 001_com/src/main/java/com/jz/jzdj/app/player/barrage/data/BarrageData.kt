/*
 * JSON payload wrapping a non-nullable list of barrage items.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageData(
    val list: List<BarrageItem>,
)
