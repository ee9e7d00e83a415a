/*
 * A theater entry read from JSON, whose integer fields give a boolean flag and an episode label.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.data.response.TagBean

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val isOver: Int,
    val theaterParentTotal: Int,
    val tags: List<TagBean>?,
) {
    fun isOver(): Boolean {
        return isOver == 1
    }

    /**
     * With theaterParentTotal 30, this gives "更新至30集" when isOver() is true, else "30集全".
     */
    fun getEpisodeLabel(): String {
        return if (isOver()) {
            "更新至" + theaterParentTotal + "集"
        } else {
            theaterParentTotal.toString() + "集全"
        }
    }
}
