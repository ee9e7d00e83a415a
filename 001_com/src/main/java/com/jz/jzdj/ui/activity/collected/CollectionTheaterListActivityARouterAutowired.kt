package com.jz.jzdj.ui.activity.collected

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Fills the page's routed int params from the launch intent, in the form ARouter's compiler generates. */
class `CollectionTheaterListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CollectionTheaterListActivity
    substitute.collectionId = substitute.intent.getIntExtra("collected_collection_id", substitute.collectionId)
  }
}
