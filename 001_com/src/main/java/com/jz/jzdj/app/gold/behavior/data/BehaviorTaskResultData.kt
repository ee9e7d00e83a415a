/*
 * Holds one task result read from JSON: optional text and highlight, plus three display flags.
 */
package com.jz.jzdj.app.gold.behavior.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BehaviorTaskResultData(
    val text: String?,
    val highlight: String?,
    val isShow: Boolean,
    val isCompleted: Boolean,
    val showWechatIcon: Boolean
)
