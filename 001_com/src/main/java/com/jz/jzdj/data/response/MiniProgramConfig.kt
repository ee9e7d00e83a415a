/*
 * Configuration with two picture fields and a flag; every field defaults to null.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class MiniProgramConfig(
    var picture: String? = null,
    var button_picture: String? = null,
    var is_new_type: Boolean? = null
)
