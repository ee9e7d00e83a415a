/*
 * Flag for the teenager dialog; it is 1 to show it and defaults to NOT_SHOW (0).
 */
package com.jz.jzdj.data.response

data class IsShowTeenagerDialogBean(
    // 0-不显示,1-显示
    var is_show: Int = NOT_SHOW,
) {
    companion object {
        const val NOT_SHOW = 0
        const val SHOW = 1
    }
}
