/*
 * Wraps a single integer coin value in an immutable data class.
 */
package com.jz.jzdj.app.gold

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class GlobalCoinResult(
    val coinVal: Int
)
