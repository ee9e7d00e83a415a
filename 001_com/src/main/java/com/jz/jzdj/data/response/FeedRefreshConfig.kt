/*
 * Wraps a nullable list of FeedConfig entries, which is null by default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class FeedRefreshConfig(
    val ecpm_list:ArrayList<FeedConfig>? = null
)
