/*
 * Holds a home tab's class_name and id plus optional fields; data-class equality uses only those
 * two.
 */
package com.jz.jzdj.data.response

data class HomeTabBean(
    val class_name: String,
    val id: Int,
) {
    var color: String? = null
    var created_at: String? = null
    var size: String? = null
    var sort: String? = null
    var status: Int = 0
    var updated_at: String? = null
    val level: Int? = 0
}
