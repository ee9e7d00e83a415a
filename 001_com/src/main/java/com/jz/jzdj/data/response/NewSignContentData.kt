/*
 * Holds the sign part of the login content: a title, the highlighted part of the title and a
 * description, each with a default.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class NewSignContentData(
    val isShow: Boolean = false,
    val title:String="",
    val titleHighlight: String = "",
    val desc: String = ""
)
