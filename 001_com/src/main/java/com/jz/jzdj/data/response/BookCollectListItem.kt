/*
 * Holds one collected book entry as four nullable text fields, each null until assigned.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class BookCollectListItem(
    var cTitle: String? = null,
    var cBid: String? = null,
    var coverUrl: String? = null,
    var latestReadingChapter: String? = null,
)
