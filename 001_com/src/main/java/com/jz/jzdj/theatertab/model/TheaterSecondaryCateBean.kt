/*
 * A secondary category with an id and an optional name, made Parcelable through Parcelize code
 * generation.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class TheaterSecondaryCateBean(
    val id: Int,
    val className: String?,
) : Parcelable
