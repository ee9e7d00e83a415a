package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the five routed fields of the web page from the launch intent (its route's string params). A missing extra
 * keeps the field's current value.
 */
class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonWebActivity
        val extras = substitute.intent.extras ?: return
        substitute.targetUrl = extras.getString("url", substitute.targetUrl)
        substitute.hideNav = extras.getString("hide_nav", substitute.hideNav)
        substitute.pageTitle = extras.getString("title", substitute.pageTitle)
        substitute.pageName = extras.getString("page_name", substitute.pageName)
        substitute.showLoading = extras.getString("dShowLoading", substitute.showLoading)
    }
}
