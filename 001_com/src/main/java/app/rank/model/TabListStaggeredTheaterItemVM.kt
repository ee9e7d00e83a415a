/*
 * Display data for one staggered-list theater card, plus exposure tracking and its list position.
 */
package app.rank.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListStaggeredTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val desc: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val collectNum: String?,
    val ranklistStr: String?,
    val heatValueStr: String?,
    val scoreStr: String?,
    val waitUpdateNumStr: String?,
    val showId: String?,
) {
    /**
     * Body properties are left out of equals and copy(), so a copy gets a new helper and position
     * -1.
     */
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
    var position: Int = -1
}
