/*
 * Immutable display data for a normal theater list item, with its own exposure helper and list
 * position.
 */
package theater.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListNormalTheaterItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
    val playNum: String?,
    val themeStr: String?,
    val showId: String?
) {
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()

    /**
     * Stays -1 until a position is assigned, and body properties like this one do not affect
     * equality.
     */
    var position = -1
}
