/*
 * A titled channel of optional secondary categories; Parcelize needs the nested category type to
 * be Parcelable too.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class TheaterSubTabChannelBean(
    val title: String?,
    val list: List<TheaterSecondaryCateBean>?,
) : Parcelable
