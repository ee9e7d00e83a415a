/*
 * One hot search word, where only the title is guaranteed present.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchHotWordBean(
    val title: String,//名称
    val image: String?,//角标
    val fontColor: String?,//字体颜色
    val bgColor: String?,//字体背景颜色
)
