/*
 * Holds one secondary category under a parent tab, with observable selection state and an exposure
 * helper whose callback logs a show event carrying the current page name and the ids and names of
 * both the parent tab and this category.
 */
package com.jz.jzdj.theatertab.vm

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import tracking.PageNameProvider

data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId: Int,
    val parentTabClassName: String?,
    val isSelected: MutableLiveData<Boolean>
) {
    // Reports the secondary classification show event on exposure
    val exposeHelper = ExposeEventHelper(true, {
        ActionLogger.reportShow("page_theater_second_classification_show",
            PageNameProvider.pageName(PageNameProvider.current),
            ActionType.EVENT_TYPE_SHOW) {
            putAny("top_classification_id", parentTabId)
            // Null names are sent as empty strings, so both name keys are always present in the
            // event.
            putAny("top_classification_name", parentTabClassName ?: "")
            putAny("classification_id", id)
            putAny("classification_name", className ?: "")
        }
    }, 3)
}
