/*
 * Immutable option record with nullable id and name, a sex code, and checked defaulting to false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class InterestGenderBean(val id: String?, val name: String?, val sex: Int, val checked: Boolean = false)
