/*
 * Tab whose label is the given text, empty by default.
 */
package com.jz.jzdj.data

import app.section.TabLabel
import java.io.Serializable

data class UpdateTab(
    val label: String = ""
) : TabLabel, Serializable {
    override fun label(): String = label
}
