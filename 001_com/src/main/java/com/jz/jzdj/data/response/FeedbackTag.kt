/*
 * Pairs a nullable id with a nullable name; neither has a default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class FeedbackTag(
    val id:Int?, val name:String?
)
