/*
 * Fills WelfareWebActivity fields from its launch intent for ARouter. inject fetches the
 * SerializationService, then copies the page_source and go_tool_task string extras into the
 * activity. A missing bundle, a missing key or a null value keeps the field's current value, and a
 * target of any other type throws on the cast.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WelfareWebActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val activity = target as WelfareWebActivity
        activity.pageSource =
            activity.intent.extras?.getString("page_source", activity.pageSource)
                ?: activity.pageSource

        activity.goToolTask =
            activity.intent.extras?.getString("go_tool_task", activity.goToolTask)
                ?: activity.goToolTask

    }
}
