/*
 * JSON config holding one status flag for barrages.
 */
package com.jz.jzdj.app.player.barrage.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BarrageConfig(
    val status: Boolean,
)
