/*
 * Copies launch extras from the activity's intent into its fields. Whenever an extra is absent,
 * the field keeps its current value, which serves as the default.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 NewVipRechargeActivity 注入路由参数，ARouter 按类名查找此类
 */
class `NewVipRechargeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a NewVipRechargeActivity, so this
        // injector only works for that activity.
        val substitute = target as NewVipRechargeActivity
        substitute.fromPage = substitute.intent.getIntExtra("fromPage", substitute.fromPage)
        substitute.userGroup = substitute.intent.getIntExtra("key_user_group", substitute.userGroup)
        // The string extras are read through intent.extras, so a missing bundle or a missing key
        // leaves darpuRange and defaultProductId unchanged.
        substitute.darpuRange =
            substitute.intent.extras?.getString("key_darpu_range", substitute.darpuRange)
                ?: substitute.darpuRange
        substitute.defaultProductId =
            substitute.intent.extras?.getString("key_default_checked_productId", substitute.defaultProductId) ?: substitute.defaultProductId
        substitute.showVipDialog = substitute.intent.getIntExtra("showVipDialog", substitute.showVipDialog)
    }

}
