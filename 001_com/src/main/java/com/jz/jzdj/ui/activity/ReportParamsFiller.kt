/*
 * Fills action-log parameters with the page, read from the shared reference at call time so later
 * changes count, then copies every top-level key and value of the JSON object.
 */
package com.jz.jzdj.ui.activity

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import com.jz.jzdj.log.ActionLogger
internal class ReportParamsFiller(
    private val page: Ref.ObjectRef<String>,
    private val json: JSONObject
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("page", page.element)
        json.keys().forEach { key ->
            val value = json.get(key)
            params.putAny(key, value)
        }
    }
}
