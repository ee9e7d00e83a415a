/*
 * Says whether to show the new-user welfare guide and how many coins it gives.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class NewUserWelfareGuideBean(
    var is_show: Boolean = false,  //是否展示新手福利
    var coin_val: Int = 0 //金币数量
)
