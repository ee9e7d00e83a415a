/*
 * Copies route extras from the launching Intent into a YoungModeShortVideoActivity's fields. When
 * an extra is absent, each field keeps its current value as the default.
 */
package com.jz.jzdj.ui.activity.young

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `YoungModeShortVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than
        // YoungModeShortVideoActivity.
        val t = target as YoungModeShortVideoActivity
        t.theaterId = t.getIntent().getIntExtra("theater_id", t.theaterId)
        t.fromType = t.getIntent().getIntExtra("from_type", t.fromType)
        // String extras are read through getExtras(), which can be null. In that case the elvis
        // keeps the field's existing value.
        t.fromTypeId = t.getIntent().getExtras()?.getString("from_type_id", t.fromTypeId) ?: t.fromTypeId
        t.showId = t.getIntent().getExtras()?.getString("show_id", t.showId) ?: t.showId
        t.theaterNum = t.getIntent().getIntExtra("theater_num", t.theaterNum)
        t.duration = t.getIntent().getIntExtra("duration", t.duration)
        t.forceSwitch = t.getIntent().getBooleanExtra("forceSwitch", t.forceSwitch)
        t.extStatJson = t.getIntent().getExtras()?.getString("ext_stat_json", t.extStatJson) ?: t.extStatJson
    }
}
