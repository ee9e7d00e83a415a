/*
 * Holds the new-user part of the login content: a show flag, a title image and text, each
 * defaulting to false or an empty string.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class NewLoginContentData(
    val isShow: Boolean = false,
    val titleImage: String = "",
    val text: String = ""
)
