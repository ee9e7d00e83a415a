/*
 * Builds JSON reply strings: success wraps the data with code 200, and fail uses code 300 unless
 * another code is given.
 */
package com.jz.jzdj.data.response

import com.lib.common.ext.toJson

data class JSBean(
    val code: Int = 0,
    val data: Any? = null,
) {
    companion object {
        fun success(data: Any = "success"): String {
            return JSBean(200, data).toJson()
        }

        fun fail(code: Int = 300, data: Any = "fail"): String {
            return JSBean(code, data).toJson()
        }

    }
}
