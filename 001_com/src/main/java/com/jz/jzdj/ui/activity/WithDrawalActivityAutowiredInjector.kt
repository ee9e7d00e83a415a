package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name, so the name must stay as it is
class `WithDrawalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WithDrawalActivity
        // Falls back to the field's current value, so fromPage keeps 0 when the intent carries no
        // "fromPage" extra.
        substitute.fromPage = substitute.intent.getIntExtra(
            "fromPage",
            substitute.fromPage
        )
    }
}
