/*
 * Describes a tag that pairs a numeric id with a class name; both fields have defaults.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep as ResponseBean

@ResponseBean
data class TheaterSearchHotTag(
    val id: Int = 0,
    val class_name: String = ""
)
