/*
 * A first-level tab with selected and unselected icons, a display type, and nested algorithm
 * category, channel and ranking lists.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * Only the ranking list and the rule description are var, so they can be reassigned after
 * construction.
 */
@AutoJsonAdapter
data class TheaterTabBean(
    val id: Int,//一级 id
    val className: String?,//一级分类名称
    val checkImage: String?,//选中图标
    val unCheckImage: String?,//未选中图标
    val showType: String?,
    val algClass: ArrayList<TheaterSecondaryCateBean>?,//算法
    val daClass: ArrayList<TheaterSubTabChannelBean>?,
    var firstLevelRanking: ArrayList<AllRankListTabBean>?,//排行榜一级分类
    var rankRuleDesc: String?,
)
