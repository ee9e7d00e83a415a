/*
 * Holds a list of episode play URLs plus one expiry time.
 */
package com.jz.jzdj.data.response

import telmetec.GsonBean
import app.common.RuntimeTypeMarker

@GsonBean
@RuntimeTypeMarker
class PlayListUrlBean {
    /**
     * Reads as 0 when the value is absent, so callers never get null.
     */
    var earliestExpiryTime:Long? = null
        get() {
            return field ?: 0L
        }

    var list: List<PlayUrlBean>? = null
}
