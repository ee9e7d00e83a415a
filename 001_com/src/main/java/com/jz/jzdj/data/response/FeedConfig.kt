/*
 * Holds the up, low and refreshInterval integers, each defaulting to zero.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class FeedConfig(
    val up: Int = 0,
    val refreshInterval: Int = 0,
    val low: Int = 0
)
