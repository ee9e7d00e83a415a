package com.jz.jzdj.ui.activity

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import report.ReportBuilder

internal class ReportParamsFiller(
    private val page: Ref.ObjectRef<String>,
    private val json: JSONObject
) : (ReportBuilder.ReportParams) -> Unit {
    override fun invoke(params: ReportBuilder.ReportParams) {
        params.put("page", page.element)
        json.keys().forEach { key ->
            val value = json.get(key)
            params.put(key, value)
        }
    }
}
