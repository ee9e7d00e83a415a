/*
 * Wraps a mutable, nullable list of CollectTheaterBean entries.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class TheaterCollectFragmentBean(
    var list: MutableList<CollectTheaterBean>? = null,
)
