/*
 * Wraps a single integer score, which defaults to 0.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class ScoreBean(
    val score: Int = 0
)
