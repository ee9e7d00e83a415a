/*
 * Copies the route extras "one_key_is_login" and "login_from_page" into LoginOneKeyActivity's
 * fields. Each field keeps its current value, initially 0, when its extra is absent.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
class `LoginOneKeyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val targetT = target as LoginOneKeyActivity
        // getIntExtra reads only int extras; an extra of any other type leaves the default.
        targetT.oneKeyIsLogin =
            targetT.intent.getIntExtra(
                "one_key_is_login",
                targetT.oneKeyIsLogin
            )
        targetT.loginFromPage =
            targetT.intent.getIntExtra(
                "login_from_page",
                targetT.loginFromPage
            )
    }
}
