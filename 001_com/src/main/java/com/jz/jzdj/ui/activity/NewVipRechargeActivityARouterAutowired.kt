/*
 * Injects route parameters into a NewVipRechargeActivity: it first fetches ARouter's
 * SerializationService, then copies the "fromPage" int extra into fromPage, which keeps its
 * current value when the extra is absent.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewVipRechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewVipRechargeActivity
        // Fields
        substitute.fromPage = substitute.intent.getIntExtra("fromPage", substitute.fromPage)
    }
}
