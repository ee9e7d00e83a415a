/*
 * A parcelable ranking sub-category with its id, optional name and whether it is selected by
 * default.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class AllRankListClassBean(
    val secondId: Int,
    val secondName: String?,
    val isDefaultSelection: Boolean
) : Parcelable
