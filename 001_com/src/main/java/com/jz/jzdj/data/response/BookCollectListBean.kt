/*
 * Wraps an optional list of collected book items, which is null when none is given.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class BookCollectListBean(
    var list: List<BookCollectListItem>? = null,
)
