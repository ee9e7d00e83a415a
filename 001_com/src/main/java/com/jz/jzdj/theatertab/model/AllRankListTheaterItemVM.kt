/*
 * Holds one theater entry on the overall rank list page and wires an exposure helper to it. When
 * that helper fires, it reports an action log event carrying the entry's rank tab, optional
 * sub-tab, theater id and rank position.
 */
package com.jz.jzdj.theatertab.model

import app.log.PageSourceManager
import androidx.annotation.DrawableRes
import app.rank.model.AllRankListCountDescVM
import app.theater.tablist.RankTagVM
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionLogger
/**
 *功能: 总榜单剧集页面-剧集数据
 **/
data class AllRankListTheaterItemVM(
    val rankId: Int,
    val rankName: String,
    val subTabId:Int?,
    val subTabName:String?,
    val rankNum: Int,
    @DrawableRes
    val rankNumBg: Int,
    val rankNumColor: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val desc: String?,
    val tags: List<RankTagVM>,
    val countDescVms: List<AllRankListCountDescVM>,
){
    /**
     * The page source is read inside the lambda, so it reflects the page current when the action
     * runs, not when the item was built.
     */
    val exposeHelper = ExposeEventHelper(
        onExposeAction = {
            ActionLogger.reportAction("page_rank_list-theater-show",PageSourceManager.getPageSourceOrDefault("")){
                putAny("action", "show")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("page_args-top_classification_id", rankId)
                putAny("page_args-top_classification_name", rankName)
                // Second-level keys are added only when non-null, so a rank without a sub-tab
                // reports just its top-level id and name.
                subTabId?.let {
                    putAny("page_args-second_classification_id", it)
                }
                subTabName?.let {
                    putAny("page_args-second_classification_name", it)
                }
                putAny("element_type", "theater")
                putAny("element_id", id)
                // rankNum, the shown rank, is also used as the element position.
                putAny("element_args-position", rankNum)
            }
        }
    )

}
