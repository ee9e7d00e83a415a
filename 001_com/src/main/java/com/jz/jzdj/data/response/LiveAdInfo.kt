/*
 * Holds four mutable integer fields for a live ad, each defaulting to zero.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class LiveAdInfo(
    var live_author_follower_count: Int = 0,
    var pro_type: Int = 0,
    var live_watch_count: Int = 0,
    var sdk_bidding_type: Int = 0
)
