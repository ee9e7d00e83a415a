/*
 * Wraps a read-only list of HomeTabItemBean entries.
 */
package com.jz.jzdj.data.response

data class HomeTabItemBigBean(val list: List<HomeTabItemBean>)
