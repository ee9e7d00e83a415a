/*
 * Holds one selectable barrage report option, with its position, id, label text and a mutable
 * checked flag.
 */
package com.jz.jzdj.data.vm

data class BarrageReportBeanVM(
    val index: Int,
    val id: Int,
    val tag: String,
    var isCheck: Boolean,
)
