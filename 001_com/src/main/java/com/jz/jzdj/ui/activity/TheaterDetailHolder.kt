/*
 * One mutable process-wide slot shared by all callers; it stays null until something assigns it.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterDetailBean

/**
 * 持有剧情详情数据
 */
object TheaterDetailHolder {
    var theaterDetail: TheaterDetailBean? = null
}
