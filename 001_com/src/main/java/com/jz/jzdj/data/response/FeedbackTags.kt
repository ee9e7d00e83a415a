/*
 * Wraps an optional list of FeedbackTag items, which is null when none is given.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class FeedbackTags(
    val list: List<FeedbackTag>? = null
)
