/*
 * Describes one tag attached to a ranking entry, decoded from JSON. It has value equality, so tag
 * lists inside RankListItem compare by content.
 */
package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class RankTag(
    val id: Int,
    val className: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankTag) return false
        if (id != other.id) return false
        if (className != other.className) return false
        return true
    }

    /**
     * Uses id itself as the starting hash and then mixes in the className hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + className.hashCode()
        return result
    }

    override fun toString(): String {
        return "RankTag(id=$id, className=$className)"
    }
}
