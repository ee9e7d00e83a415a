/*
 * Holds a theater's parent id, title and cover URL, each nullable and without a default.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep
import app.common.RuntimeTypeMarker

@GsonKeep
@RuntimeTypeMarker
data class TheaterBasic(
    val theaterParentId: String?,
    val title: String?,
    val coverUrl: String?
)
