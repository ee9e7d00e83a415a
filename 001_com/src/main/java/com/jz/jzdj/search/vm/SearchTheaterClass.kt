/*
 * Holds a single nullable theater class name.
 */
package com.jz.jzdj.search.vm

import com.google.gson.annotations.SerializedName
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchTheaterClass (
    @SerializedName(value = "class_name")
    val classNameStr: String?,
)
