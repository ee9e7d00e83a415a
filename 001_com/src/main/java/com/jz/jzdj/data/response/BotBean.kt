/*
 * Pairs a required, non-null form_id string with a token string.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class BotBean(
    val form_id: String,
    val token: String,
)
