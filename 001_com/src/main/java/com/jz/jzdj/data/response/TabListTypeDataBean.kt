/*
 * Pairs a type string with optional theater, theme and operation payloads.
 */
package com.jz.jzdj.data.response

data class TabListTypeDataBean(
    val type: String,
    val theater: TabListTheaterBean?,
    val theme: TabListThemeBean?,
    val operation: TabListOperationBean?
)
