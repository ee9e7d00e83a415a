/*
 * Holds a help-center title and link URL, both defaulting to null.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipHelpCenterMsg(
    val title: String? = null,    //文案
    val link_url: String? = null,  //跳转地址
)
