/*
 * Carries one banner's id plus nullable title, image and jump link strings.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterBannerItemBean(val id: Int, val title: String?, val image: String?, val jumpLinks: String?)
