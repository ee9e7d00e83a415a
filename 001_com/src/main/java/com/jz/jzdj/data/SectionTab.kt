/*
 * Tab covering zero-based positions start..end inclusive, labelled one-based.
 */
package com.jz.jzdj.data

import app.section.TabLabel
import java.io.Serializable

data class SectionTab(val start: Int, val end: Int) : TabLabel, Serializable {

    fun `in`(position: Int): Boolean {
        return position in start..end
    }

    override fun label(): String {
        // E.g. 0..9 gives "1-10"; 4..4 gives "5".
        return if (start == end) "${end + 1}"
        else "${start + 1}-${end + 1}"
    }
}
