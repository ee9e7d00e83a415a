/*
 * Injects route extras into TheaterDetailActivity. inject reads theaterId, detailFrom and
 * chapterIndex from the launching intent, and keeps each field's current value when its key is
 * absent.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按 "类名 + $$ARouter$$Autowired" 查找此注入类，类名不可更改
class `TheaterDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a TheaterDetailActivity; any other object makes the cast throw an
        // exception.
        val targetClass = target as TheaterDetailActivity
        targetClass.theaterId = targetClass.intent.getIntExtra("key_theater_id", targetClass.theaterId)
        targetClass.detailFrom = targetClass.intent.getIntExtra("key_detail_from", targetClass.detailFrom)
        targetClass.chapterIndex = targetClass.intent.getIntExtra("key_chapter_index", targetClass.chapterIndex)
    }
}
