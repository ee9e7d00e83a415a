/*
 * When injected, copies three int extras from the launch intent into AllRankListActivity. Each
 * field's current value is kept as the default when its extra is missing.
 */
package com.jz.jzdj.theatertab.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the page's routed int params from the launch intent, in the form ARouter's compiler generates. */
class `AllRankListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AllRankListActivity
    // The extra keys differ from the field names: isNeedToHot fills needToHot, and
    // location_rank_id fills locationRankId.
    substitute.needToHot = substitute.intent.getIntExtra("isNeedToHot", substitute.needToHot)
    substitute.entrance = substitute.intent.getIntExtra("entrance", substitute.entrance)
    substitute.locationRankId = substitute.intent.getIntExtra("location_rank_id", substitute.locationRankId)
  }
}
