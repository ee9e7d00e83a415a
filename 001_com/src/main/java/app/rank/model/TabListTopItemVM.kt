/*
 * A top-ranked theater item. isCollected is its only var, so the collected state can change in
 * place.
 */
package app.rank.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListTopItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val descrip: String?,
    val tagUrl: String?,
    val watchNum: String?,
    val themeStr: String?,
    val showId: String?,
    var isCollected: Boolean,
    val isVipTheater: Boolean?,
) {
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
