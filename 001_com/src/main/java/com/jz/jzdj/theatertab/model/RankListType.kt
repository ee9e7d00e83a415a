package com.jz.jzdj.theatertab.model

/**
 * 排行榜类型
 */
enum class RankListType(val type:Int) {

    /**
     * 剧集
     */
    THEATER(1),

    /**
     * 合集
     */
    COLLECTION(2)

}
