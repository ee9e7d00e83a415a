/*
 * Pairs a mutable list of theater items with an integer total.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker

@RuntimeTypeMarker
data class SimpleTheaterListBean(var list: MutableList<SimplePageTheaterBean> = arrayListOf(), var total: Int = 0)
