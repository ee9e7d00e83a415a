/*
 * Wraps a nullable list of CollectForYouItem entries, null by default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class CollectForYouBean(
    var list: List<CollectForYouItem>? = null
)
