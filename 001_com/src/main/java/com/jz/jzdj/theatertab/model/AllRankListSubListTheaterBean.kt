/*
 * Holds one ranked sub-list as parsed data: the theater entries in order plus optional left and
 * right icon and color strings. Equality and hashing cover all five properties.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class AllRankListSubListTheaterBean(
    val list: List<AllRankListTheaterBean>,
    val leftIcon: String?,
    val leftColor: String?,
    val rightIcon: String?,
    val rightColor: String?,
) {
    override fun toString(): String {
        return "AllRankListSubListTheaterBean(list=$list, leftIcon=$leftIcon, leftColor=$leftColor, rightIcon=$rightIcon, rightColor=$rightColor)"
    }

    /**
     * Two beans are equal when every property matches; list uses List equality, so the entries
     * must be equal pairwise in the same order, and two null strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListSubListTheaterBean) return false

        if (list != other.list) return false
        if (leftIcon != other.leftIcon) return false
        if (leftColor != other.leftColor) return false
        if (rightIcon != other.rightIcon) return false
        if (rightColor != other.rightColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        // Each null string adds 0 before the next multiply by 31, and Int overflow wraps silently
        // without breaking the hash.
        result = 31 * result + (leftIcon?.hashCode() ?: 0)
        result = 31 * result + (leftColor?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        result = 31 * result + (rightColor?.hashCode() ?: 0)
        return result
    }
}
