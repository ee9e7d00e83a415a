/*
 * Fills the click-logging parameters for the no-watch-ad element, using the page description and
 * the id of the loaded theater detail, which is passed through OrNull.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import com.lib.common.ext.OrNull

private class NoWatchAdClickReport(
    private val activity: ShortVideoActivity2,
) : (ActionParams) -> Unit {
    override fun invoke(it: ActionParams) {
        it["action"] = "click"
        it["page"] = activity.describe()
        it["parent_element_type"] = "theater"
        // This id is null when no theater detail is loaded.
        val id = activity.theaterDetail?.id
        it["parent_element_id"] = id.OrNull
        it["element_type"] = "no_watch_ad"
    }
}
