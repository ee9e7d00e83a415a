/*
 * Wraps the banner items in a single list that may be null.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterBannerBean(
    val list: List<TheaterBannerItemBean>?
)
