/*
 * Models one theater in a tab list, decoded through a generated JSON adapter. It derives the
 * episode label from currentNum and total: null when both are zero, otherwise an updating or a
 * complete count.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.TagBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheaterBean(
    val id: Int,
    val title: String?,
    val descrip: String?,
    val coverUrl: String?,
    val tags: List<TagBean>?,
    val total: Int,
    val currentNum: Int,
    //播放热度
    val playAmountStr: String?,
    //喜欢热度
    val likeNumStr: String?,
    //已上热榜
    val rankingStr: String?,
    //热度值
    val heatValueStr: String?,
    val scoreStr: String?,
    val waitUpdateNumStr: String?,
    val theme: String?,
    val showId: String?,

    val play_uv_7day_string:String?,

    val payType:Int?,

    val rankTagDesc:RankTagDesc?
) {
    fun isEmpty(): Boolean = currentNum == 0 && total == 0

    /**
     * Counts as updating only when both counts are nonzero and differ, so 5 of 20 is updating but
     * 20 of 20 or 0 of 20 is not.
     */
    fun isUpdating(): Boolean = if (currentNum == 0 || total == 0 || currentNum == total) false else true

    fun getEpisodeCountText(): String? {
        return if (isEmpty()){
            null
        }else{
            // For example, 5 of 20 gives 更新至5集, while 0 of 20 is not updating and gives 20集.
            if (isUpdating()) "更新至${currentNum}集" else "${total}集"
        }
    }
}
