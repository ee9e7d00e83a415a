/*
 * Holds a nullable list of banner items that defaults to an empty list.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class MePageBannerBean(
    val list:List<MePageBannerItemBean>? = arrayListOf()
)
