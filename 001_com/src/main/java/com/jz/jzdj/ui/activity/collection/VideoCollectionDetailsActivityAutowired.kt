package com.jz.jzdj.ui.activity.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCollectionDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Copies three int intent extras into the activity's fields. Each field's current value is used
   * as the default, so a missing extra keeps the field's initial value.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws `ClassCastException` if `inject` receives anything other than a
    // `VideoCollectionDetailsActivity`.
    var substitute = target as VideoCollectionDetailsActivity
    substitute.collectionId = substitute.getIntent().getIntExtra("collection_id",
        substitute.collectionId)
    substitute.collectedParentId = substitute.getIntent().getIntExtra("collected_parent_id",
        substitute.collectedParentId)
    substitute.collectionFromType = substitute.getIntent().getIntExtra("collection_from_type",
        substitute.collectionFromType)
  }
}
