/*
 * Tab whose label defaults to a fixed text and returns it.
 */
package com.jz.jzdj.data

import app.section.TabLabel
import java.io.Serializable

data class RemindTab(
    val label: String = "推荐"
) : TabLabel, Serializable {
    override fun label(): String = label
}
