/*
 * One tab entry with an id, tab text and optional title, storable as JSON or in a Parcel.
 */
package com.jz.jzdj.findtab.model

import android.os.Parcelable

import gsonannotator.common.AutoJsonAdapter

import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class FindTabBean(
    val id: Int,
    val tab: String,
    val title: String?,
) : Parcelable
