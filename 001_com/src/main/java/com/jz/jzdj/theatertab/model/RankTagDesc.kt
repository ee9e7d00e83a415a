/*
 * A rank tag's id, description and type, all nullable for JSON decoding.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RankTagDesc(
    val rankId:String?,
    val rankDesc:String?,
    val rankType:Int?
)
