/*
 * Wraps the list of recommended theater entries; two responses are equal when their lists match
 * element by element under the entries' own equality, and a null list hashes to 0.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class WidgetRecommendTheaterResponseBean(
    val list: MutableList<WidgetRecommendTheaterBean>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetRecommendTheaterResponseBean) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WidgetRecommendTheaterResponseBean(list=$list)"
    }
}
