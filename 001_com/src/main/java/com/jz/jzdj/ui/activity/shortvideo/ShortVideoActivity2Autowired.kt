/*
 * Copies launch extras from a ShortVideoActivity2's intent into its matching properties. Each read
 * passes the property's current value as the default, so a missing extra leaves the property
 * unchanged. String extras are read from intent.extras after a check for a null bundle. Int and
 * boolean extras use getIntExtra and getBooleanExtra, which take the default directly.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShortVideoActivity2$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other kind of object.
        val substitute = target as ShortVideoActivity2
        // With no extras bundle, pushId keeps its value; with a bundle lacking "push_id",
        // getString also returns the current pushId.
        substitute.pushId =
            if (null == substitute.intent.extras) substitute.pushId else substitute.intent.extras!!.getString(
                "push_id",
                substitute.pushId
            )
        substitute.theaterId = substitute.intent.getIntExtra(
            "theater_id", substitute.theaterId
        )
        substitute.fromType = substitute.intent.getIntExtra(
            "from_type", substitute.fromType
        )
        substitute.fromTypeId =
            if (null == substitute.intent.extras) substitute.fromTypeId else substitute.intent.extras!!.getString(
                "from_type_id",
                substitute.fromTypeId
            )
        substitute.showId =
            if (null == substitute.intent.extras) substitute.showId else substitute.intent.extras!!.getString(
                "show_id",
                substitute.showId
            )
        substitute.theaterNum = substitute.intent.getIntExtra(
            "theater_num", substitute.theaterNum
        )

        substitute.duration = substitute.intent.getIntExtra(
            "duration", substitute.duration
        )

        // Unlike the other keys, this one is camelCase, so the sender must use exactly
        // "forceSwitch".
        substitute.forceSwitch = substitute.intent.getBooleanExtra(
            "forceSwitch", substitute.forceSwitch
        )
        substitute.extStatJson =
            if (null == substitute.intent.extras) substitute.extStatJson else substitute.intent.extras!!.getString(
                "ext_stat_json",
                substitute.extStatJson
            )
        substitute.entranceScene = substitute.intent.getIntExtra(
            "entrance_scene", substitute.entranceScene
        )
    }
}
