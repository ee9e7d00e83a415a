/*
 * Display strings for a staggered theater card, with an exposure helper created for each instance
 * and a mutable list position.
 */
package theater.vm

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
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()

    /**
     * Defaults to -1 until assigned, and like exposeHelper it is outside equals and hashCode.
     */
    var position = -1

}
