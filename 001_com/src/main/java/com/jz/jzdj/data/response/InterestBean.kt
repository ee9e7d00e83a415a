/*
 * A selectable interest entry with optional id and name, unchecked by default.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestBean(
    val id: String? = null,
    val name: String? = null,
    val checked: Boolean = false
)
