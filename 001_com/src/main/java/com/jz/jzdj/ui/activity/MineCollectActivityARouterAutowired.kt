/*
 * Copies the isEdit, fromType and currentTab int extras of the launch intent into
 * MineCollectActivity's fields.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the page's routed int params from the launch intent, in the form ARouter's compiler generates. */
class `MineCollectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if inject is handed any other target.
    val substitute = target as MineCollectActivity
    // getIntExtra falls back on the field's current value, so an absent extra keeps the activity's
    // default rather than turning it into 0.
    substitute.editMode = substitute.intent.getIntExtra("isEdit", substitute.editMode)
    substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
    substitute.currentTab = substitute.intent.getIntExtra("currentTab", substitute.currentTab)
  }
}
