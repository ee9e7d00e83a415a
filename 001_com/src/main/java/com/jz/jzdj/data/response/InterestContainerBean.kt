package com.jz.jzdj.data.response

import androidx.annotation.Keep

/**
 * Keep-annotated page of interest items and a total, both nullable.
 */
@Keep
data class InterestContainerBean(
    val list: ArrayList<InterestBean>? = null,
    val total: Int? = null
)
