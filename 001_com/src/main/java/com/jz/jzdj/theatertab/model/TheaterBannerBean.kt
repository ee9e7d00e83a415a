/*
 * Wraps a nullable list of banner item beans, marked with AutoJsonAdapter.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterBannerBean(val list: List<TheaterBannerItemBean>?)
