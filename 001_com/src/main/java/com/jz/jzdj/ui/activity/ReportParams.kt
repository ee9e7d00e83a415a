package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import org.json.JSONObject

internal class ReportParams(
    private val pageId: String?,
    private val params: JSONObject
) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(map: ActionLogger.ActionParams) {
        // "page" is put first, so a "page" key in params is put after it.
        map.putAny("page", pageId)
        val iterator = params.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = params[key]
            map.putAny(key, value)
        }
    }
}
