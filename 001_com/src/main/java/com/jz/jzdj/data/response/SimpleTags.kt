/*
 * Holds one tag record: id, name, sort, picture, status and two timestamps, each with a zero or
 * empty default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class SimpleTags(
    var id: Int = 0,
    var tagName: String = "",
    var sort: String = "",
    var picture: String = "",
    var status: Int = 0,
    var createdAt: String = "",
    var updatedAt: String = ""
)
