/*
 * Holds one operation entry: an id plus an optional image and jump links.
 */
package com.jz.jzdj.data.response

data class TabListOperationBean(
    val id: Int,
    val image: String?,
    val jumpLinks: String?
)
