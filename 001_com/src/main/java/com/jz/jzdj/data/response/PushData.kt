/*
 * Push payload mapped by Gson; scheme and extra default to null.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonModel

@GsonModel
@RuntimeTypeMarker
data class PushData(
    val scheme: String? = null,
    val extra: String? = null,
)
