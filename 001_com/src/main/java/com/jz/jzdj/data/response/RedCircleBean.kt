/*
 * Single Gson-mapped flag isShow, whose constructor default is false.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonModel

@GsonModel
@RuntimeTypeMarker
data class RedCircleBean(
    val isShow: Boolean = false,
)
