/*
 * Holds the tab list and the id to select by default, storable as JSON or in a Parcel.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable

import gsonannotator.common.AutoJsonAdapter

import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabsConfigBean(
    val list: List<FindTabBean>,
    val defaultSelectId: Int,
) : Parcelable
