/*
 * Holds one secondary theater category under its parent tab, with a LiveData selection flag and an
 * exposure helper that sends a show event carrying both the parent's and its own id and name.
 */
package com.jz.jzdj.theatertab.model

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import l5.UserStore

data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId: Int,
    val parentTabClassName: String?,
    val isSelected: MutableLiveData<Boolean>
) {
    // reports the show event of this secondary category once it is exposed
    val expose = ExposeEventHelper(true, {
        ActionLogger.reportAction(
            "page_theater_second_classification_show",
            UserStore.currentPage(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putAny("top_classification_id", parentTabId)
            // Null names are sent as empty strings, so the event always carries all four keys.
            putAny("top_classification_name", parentTabClassName ?: "")
            putAny("classification_id", id)
            putAny("classification_name", className ?: "")
        }
    }, 3)
}
