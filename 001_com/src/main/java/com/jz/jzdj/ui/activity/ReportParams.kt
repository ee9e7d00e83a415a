package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker
import org.json.JSONObject

internal class ReportParams(
    private val pageId: String?,
    private val obj: JSONObject
) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        // "page" is put first, so a "page" key in obj is put after it.
        map.putAny("page", pageId)
        val iterator = obj.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = obj[key]
            map.putAny(key, value)
        }
    }
}
