/*
 * Data holder for a titled group of collection entries, where list, earliest expiry time and
 * background color may be null.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@RuntimeTypeMarker
@GsonKeep
data class CollectionListBean(
    val title: String = "",
    val id: Int = 0,
    val isSetCollect: Int = 0,
    var list: List<CollectionTheaterBean>? = null,
    var earliestExpiryTime: Long? = null,
    var bgColor: String? = null
)
