/*
 * Copies the exportUrl, tab_type and sub_tab_type extras from the main activity's launch intent
 * into its fields.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a MainActivity.
        val substitute = target as MainActivity
        // When there are no extras the field is left alone, and getString's default keeps the
        // current value when the key is absent.
        substitute.exportUrl = if (substitute.intent.extras == null) substitute.exportUrl else substitute.intent.extras!!.getString("exportUrl", substitute.exportUrl)
        substitute.tabType = if (substitute.intent.extras == null) substitute.tabType else substitute.intent.extras!!.getString("tab_type", substitute.tabType)
        substitute.subTabType = if (substitute.intent.extras == null) substitute.subTabType else substitute.intent.extras!!.getString("sub_tab_type", substitute.subTabType)
	}
}
