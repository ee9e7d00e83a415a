/*
 * Parcelable rich description: text defaults to empty, while highlight, color and secondary text
 * default to null.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class VipGoodsRichDesc(
    val text: String? = "",
    val highlightText: String? = null,
    val color: String? = null,
    val descText: String? = null
) : Parcelable
