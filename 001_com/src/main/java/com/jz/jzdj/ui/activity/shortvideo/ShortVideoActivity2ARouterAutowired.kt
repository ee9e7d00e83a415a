/*
 * ARouter injector that copies launch extras from the activity's intent into its fields. Each
 * field's current value is passed as the default, so any extra that is missing leaves that field
 * unchanged. String extras are read through extras?.getString, so a null extras bundle or a stored
 * null also keeps the current value.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name, so it must stay "<Activity>$$ARouter$$Autowired".
class `ShortVideoActivity2$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up on every inject call; none of the assignments below use it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // An unchecked cast: a target of any other type throws ClassCastException.
        val substitute = target as ShortVideoActivity2

        substitute.pushId = substitute.intent.extras?.getString("push_id", substitute.pushId) ?: substitute.pushId
        // Int and Boolean extras use the typed intent getters, so a missing key returns the passed
        // default.
        substitute.theaterId = substitute.intent.getIntExtra("theater_id", substitute.theaterId)
        substitute.fromType = substitute.intent.getIntExtra("from_type", substitute.fromType)
        substitute.fromTypeId =
            substitute.intent.extras?.getString("from_type_id", substitute.fromTypeId) ?: substitute.fromTypeId
        substitute.showId = substitute.intent.extras?.getString("show_id", substitute.showId) ?: substitute.showId
        substitute.theaterNum = substitute.intent.getIntExtra("theater_num", substitute.theaterNum)
        substitute.duration = substitute.intent.getIntExtra("duration", substitute.duration)
        substitute.forceSwitch = substitute.intent.getBooleanExtra("forceSwitch", substitute.forceSwitch)
        substitute.extStatJson =
            substitute.intent.extras?.getString("ext_stat_json", substitute.extStatJson) ?: substitute.extStatJson
        substitute.entranceScene = substitute.intent.getIntExtra("entrance_scene", substitute.entranceScene)
    }
}
