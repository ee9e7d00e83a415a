/*
 * Wraps the list of theater tabs that the server sends as one config.
 */
package com.jz.jzdj.data.response

data class TheaterTabsConfigBean(
    val list: List<TheaterTabBean>
)
