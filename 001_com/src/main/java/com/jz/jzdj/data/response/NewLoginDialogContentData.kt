/*
 * Groups the sign and new-user sections with a popup background and a popup flag.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

/**
 * Only isShowPop has no default, so every constructor call must pass it; the other fields default
 * to null.
 */
@GsonKeep
@RuntimeTypeMarker
data class NewLoginDialogContentData(
    val sign: NewSignContentData? = null,
    val newUser: NewLoginContentData? = null,
    val popLoginBackground: String? = null,
    val isShowPop: Boolean
)
