/*
 * Describes one theater search hit with display text, counts, flags, tags and highlight strings.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * scoreStr, pvStr, counts and flags are declared non-null, while text and list fields may be null.
 */
@AutoJsonAdapter
data class SearchResultItem (
    val id: String?,
    val title: String?,
    val classes: List<String>?,
    val introduction: String?,
    val coverUrl: String?,
    val total: Int,
    val scoreStr: String,
    val isCollect: Boolean,
    val isFullMatchSearch: Boolean,
    val pvStr: String,
    val isOver: Boolean,
    val currentNum: Int,
    val tags: List<VipTag>?,
    val highLight: List<String>?
)
