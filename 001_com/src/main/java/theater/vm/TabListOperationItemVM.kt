/*
 * An operation list item with an id, an image and a scheme string, plus an exposure helper for
 * each instance.
 */
package theater.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListOperationItemVM(
    val id: Int,
    val imgUrl: String?,
    val scheme: String?
) {
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
}
