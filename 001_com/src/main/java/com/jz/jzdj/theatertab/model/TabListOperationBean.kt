/*
 * An operation slot with an id, an optional image and an optional jump link.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListOperationBean(
    val id: Int,
    val image: String?,
    val jumpLinks: String?
)
