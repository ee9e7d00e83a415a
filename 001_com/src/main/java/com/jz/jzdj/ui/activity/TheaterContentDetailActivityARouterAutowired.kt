/*
 * Fills a TheaterContentDetailActivity's theater id, origin and chapter index from integer extras
 * on its launching intent, through ARouter's injection interface.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TheaterContentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute = target as TheaterContentDetailActivity
        // Each field's current value is the fallback, so a missing extra leaves that field
        // unchanged.
        substitute.theaterId = substitute.intent.getIntExtra(
            "key_theater_id",
            substitute.theaterId
        )
        substitute.detailFrom = substitute.intent.getIntExtra(
            "key_detail_from",
            substitute.detailFrom
        )
        substitute.chapterIndex = substitute.intent.getIntExtra(
            "key_chapter_index",
            substitute.chapterIndex
        )
    }
}
