/*
 * Response item for one hot search word, with optional image and colors.
 */
package com.jz.jzdj.data.response

data class SearchHotWordBean(
    val title: String,
    val image: String?,
    val fontColor: String?,
    val bgColor: String?
)
