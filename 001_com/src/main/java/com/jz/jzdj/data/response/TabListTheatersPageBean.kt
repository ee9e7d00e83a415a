/*
 * Holds one page of tab data: a theater list, integer positions and theme groups, each of which
 * may be null.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TabListTheatersPageBean(
    val list: List<TabListTheaterBean>?,
    val position: List<Int>?,
    val theme: List<TabListThemeBean>?
)
