package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the routed order status (a Parcelable extra) of the VIP result page from the launch intent. */
class `VipRechargeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipRechargeResultActivity
        substitute.orderStatus = substitute.intent.getParcelableExtra("orderStatus")
    }
}
