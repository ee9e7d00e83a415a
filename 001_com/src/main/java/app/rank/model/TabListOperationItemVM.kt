/*
 * Operation slot model; its expose helper is declared in the body, so equals ignores it and each
 * copy makes a new one.
 */
package app.rank.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListOperationItemVM(
    val id: Int, // 运营位id
    val imgUrl: String?, // 运营位图片
    val scheme: String? // 跳转协议
) {
    val exposeEventHelper = ExposeEventHelper(onlyOnce = true)
}
