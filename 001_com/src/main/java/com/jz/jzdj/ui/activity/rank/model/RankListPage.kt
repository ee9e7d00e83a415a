/*
 * Describes a ranking page decoded from JSON: an update timestamp plus the ordered entries. It has
 * hand-written value equality over both properties.
 */
package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter
import time.Timestamp

@AutoJsonAdapter
class RankListPage(
    val uTime: Timestamp,
    val list: List<RankListItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankListPage) return false
        if (uTime != other.uTime) return false
        if (list != other.list) return false
        return true
    }

    /**
     * The list hash depends on each RankListItem hash and on their order.
     */
    override fun hashCode(): Int {
        var result = uTime.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        return "RankListPage(uTime=$uTime, list=$list)"
    }
}
