package com.jz.jzdj.theatertab.model

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import l5.UserStore

/**
 * isSelected is the only mutable field; the others are fixed for the lifetime of this category
 * item.
 */
data class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId: Int,
    val parentTabClassName: String?,
    val isSelected: MutableLiveData<Boolean>
) {
    // reports the show event of this secondary category once it is exposed
    val expose = ExposeEventHelper(true, {
        EventLogger.onEvent(
            "page_theater_second_classification_show",
            UserStore.currentPage(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            add(parentTabId, "top_classification_id")
            // A missing name is logged as an empty string, so the event always carries all four
            // fields.
            add(parentTabClassName ?: "", "top_classification_name")
            add(id, "classification_id")
            add(className ?: "", "classification_name")
        }
    }, 3)
}
