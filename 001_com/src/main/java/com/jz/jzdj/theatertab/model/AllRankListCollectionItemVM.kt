/*
 * Holds the display data for one collection row in a ranking list: rank number, badge styling,
 * cover and count descriptions. Its expose helper reports a show event that carries the top tab,
 * the sub-tab when present, the collection id and the row's position.
 */
package com.jz.jzdj.theatertab.model

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import androidx.annotation.DrawableRes
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.rank.model.AllRankListCountDescVM

data class AllRankListCollectionItemVM(
    val rankId: Int,
    val rankName: String,
    val subTabId: Int?,
    val subTabName: String?,
    val rankNum: Int,
    @DrawableRes val rankNumBg: Int,
    val rankNumColor: Int,
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val leftDesc: AllRankListCountDescVM?,
    val rightDesc: AllRankListCountDescVM?,
    val countDescVms: List<AllRankListCountDescVM>
) {
    val exposeHelper = ExposeEventHelper {

        ActionLogger.reportShow("page_rank_list-theater-show", PageSourceManager.getPageSourceOrDefault("")) {

            putAny("action", "show")

            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("page_args-top_classification_id", rankId)
            putAny("page_args-top_classification_name", rankName)

            // Sub-tab id and name are each added only when non-null, so rows without a sub-tab
            // send no second-classification keys.
            if (subTabId != null) {
                putAny("page_args-second_classification_id", subTabId)
            }

            if (subTabName != null) {
                putAny("page_args-second_classification_name", subTabName)
            }

            putAny("element_type", "collection")
            putAny("element_id", id)
            // The rank number, not a list index, is sent as the element position.
            putAny("element_args-position", rankNum)
        }
    }
}
