/*
 * Holds one cash amount with its text, tag, stage, sub-stages and checked, selectable, ad and
 * completion flags; only selectedText lacks a default, so every construction must supply it.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalMoneyInfo(
    var cashAmount: Double = 0.0,
    var checked: Boolean = false,
    var canSelect: Boolean = false,
    var desc: String? = null,
    var tagName: String? = null,
    var stage: Int = 0,
    var isShowAd: Boolean = false,
    var isCompleted: Boolean = false,
    var selectedText: String?,
    var tagUrl: String? = null,
    var subStage: List<WithDrawSubStageInfo>? = null,
)
