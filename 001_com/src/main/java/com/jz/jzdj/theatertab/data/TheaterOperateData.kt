/*
 * Wraps the list of operation items read from JSON by a generated adapter.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterOperateData(val list: List<TheaterOperateItemData>)
