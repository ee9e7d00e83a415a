/*
 * Fills YoungModeShortVideoActivity fields from its launch intent extras when ARouter calls
 * inject. Each field keeps its current value when the extra is absent, because that value is
 * passed as the default.
 */
package com.jz.jzdj.ui.activity.young

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按「页面类名 + $$ARouter$$Autowired」的约定查找此注入器，类名不可更改。
class `YoungModeShortVideoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as YoungModeShortVideoActivity
        substitute.theaterId =
            substitute.intent.getIntExtra("theater_id", substitute.theaterId)
        substitute.fromType =
            substitute.intent.getIntExtra("from_type", substitute.fromType)
        // The Bundle of extras may be null, so the elvis keeps the current value in that case.
        substitute.fromTypeId =
            substitute.intent.extras?.getString("from_type_id", substitute.fromTypeId)
                ?: substitute.fromTypeId
        substitute.showId =
            substitute.intent.extras?.getString("show_id", substitute.showId)
                ?: substitute.showId
        substitute.theaterNum =
            substitute.intent.getIntExtra("theater_num", substitute.theaterNum)
        substitute.duration =
            substitute.intent.getIntExtra("duration", substitute.duration)
        // The key forceSwitch is camel case, unlike the other snake_case keys, so callers must use
        // that exact spelling.
        substitute.forceSwitch =
            substitute.intent.getBooleanExtra("forceSwitch", substitute.forceSwitch)
        substitute.extStatJson =
            substitute.intent.extras?.getString("ext_stat_json", substitute.extStatJson)
                ?: substitute.extStatJson
    }
}
