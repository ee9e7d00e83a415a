/*
 * A zero-based episode range with both ends inclusive; label shows it one-based, so Section(0, 9)
 * gives "1-10".
 */
package com.jz.jzdj.ui.viewmodel

import java.io.Serializable

/**
 * 分集
 */
data class Section(val start: Int, val end: Int) : Serializable {
    fun `in`(position: Int) = position in (start..end)

    fun label() = "${start + 1}-${end + 1}"
}
