/*
 * Copies the theater_id int extra from the activity's intent into theaterId, keeping the field's
 * current value when the extra is absent; the object passed in is cast directly to
 * SimplePlayerActivity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimplePlayerActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(a: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = a as SimplePlayerActivity
        t.theaterId = t.intent.getIntExtra("theater_id", t.theaterId)
    }
}
