/*
 * Copies the page_source and go_tool_task string extras from the activity's intent into its
 * fields. A field keeps its current value when the intent has no extras or lacks that key.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WelfareWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if the target is not a WelfareWebActivity.
        val substitute = target as WelfareWebActivity
        // getString falls back to the field's current value when the key is absent.
        substitute.pageSource = if (substitute.intent.extras != null) substitute.intent.extras!!
            .getString("page_source", substitute.pageSource) else substitute.pageSource
        substitute.goToolTask = if (substitute.intent.extras == null) substitute.goToolTask else
            substitute.intent.extras!!.getString(
                "go_tool_task", substitute.goToolTask
            )
    }
}
