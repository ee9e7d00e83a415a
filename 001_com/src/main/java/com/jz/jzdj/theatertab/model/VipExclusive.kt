/*
 * A VIP exclusive block with star and hot titles and icons, an optional theater, and a nullable
 * collection flag.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipExclusive(
    val titleStar: String?,
    val titleHot: String?,
    val titleStarIcon: String?,
    val titleHotIcon: String?,
    val isCollection: Boolean?, //true 收藏推荐；false热播好剧
    val theater: TabListTheaterBean?,
)
