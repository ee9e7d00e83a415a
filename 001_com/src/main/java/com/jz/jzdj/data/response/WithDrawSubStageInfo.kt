/*
 * Describes one withdrawal stage with its cash amount, description, state and ad flag.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * Every parameter except selectedText has a default, so callers must always pass selectedText.
 */
@AutoJsonAdapter
data class WithDrawSubStageInfo(
    var stage: Int = 0,
    var cashAmount: Double = 0.0,
    var desc: String? = null,
    var state: Int = 0,
    var selectedText: String?,
    var isShowAd: Boolean = false
)
