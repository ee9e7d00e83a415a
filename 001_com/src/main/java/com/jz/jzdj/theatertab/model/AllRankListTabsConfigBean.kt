/*
 * Pairs the ordered list of rank tab beans with an optional rule description, with value equality
 * over both.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
class AllRankListTabsConfigBean(
    val list: List<AllRankListTabBean>,
    val rankRuleDesc: String?,
) {
    override fun toString(): String {
        return "AllRankListTabsConfigBean(list=$list, rankRuleDesc=$rankRuleDesc)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllRankListTabsConfigBean) return false

        if (list != other.list) return false
        if (rankRuleDesc != other.rankRuleDesc) return false

        return true
    }

    override fun hashCode(): Int {
        // An empty list hashes to 1 under the List contract, so an empty list with a null
        // rankRuleDesc gives 31 * 1 + 0 = 31.
        var result = list.hashCode()
        result = 31 * result + (rankRuleDesc?.hashCode() ?: 0)
        return result
    }
}
