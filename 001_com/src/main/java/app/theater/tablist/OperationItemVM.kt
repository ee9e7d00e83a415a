/*
 * Holds one operation slot's theater id, cover URL and jump scheme, plus an expose helper that
 * reports only once.
 */
package app.theater.tablist

import com.jz.jzdj.log.expose.ExposeEventHelper

data class OperationItemVM(
    val theaterId: Int,
    //封面地址
    val imgUrl: String?,
    //跳转scheme
    val scheme: String?,
) {
    val exposeHelper: ExposeEventHelper =
        ExposeEventHelper(onlyOnce = true)

    override fun toString(): String =
        "TabListOperationItemVM(id=$theaterId, imgUrl=$imgUrl, scheme=$scheme)"
}
