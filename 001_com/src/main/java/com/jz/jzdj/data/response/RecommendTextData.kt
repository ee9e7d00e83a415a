/*
 * Text paired with its words to highlight; both fields default to empty and can be reassigned.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class RecommendTextData(
    var highlight_words: ArrayList<String> = arrayListOf(),
    var text: String = "",
)
