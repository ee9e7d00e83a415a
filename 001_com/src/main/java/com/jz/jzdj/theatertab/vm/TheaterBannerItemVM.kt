/*
 * Holds one theater-tab banner's data and gives it an exposure helper whose callback logs a banner
 * show event tagged with the current page name and this banner's id.
 */
package com.jz.jzdj.theatertab.vm

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import tracking.PageNameProvider

data class TheaterBannerItemVM(
    val id: Int,
    val imgUrl: String?,
    val scheme: String?,
    val title: String?
) {
    // Reports the banner show event on exposure
    val exposeHelper = ExposeEventHelper(true, {
        // The helper is declared in the class body, so it is left out of equals, hashCode and
        // copy.
        ActionLogger.reportShow("page_theater_banner_show",
            PageNameProvider.pageName(PageNameProvider.current),
            ActionType.EVENT_TYPE_SHOW) {
            putAny("banner_id", id)
        }
    }, 3)
}
