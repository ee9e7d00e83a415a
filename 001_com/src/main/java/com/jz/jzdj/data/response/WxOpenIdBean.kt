/*
 * Holds a single openid string; the default lets it be built without arguments.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class WxOpenIdBean(
    var openid: String="",
)
