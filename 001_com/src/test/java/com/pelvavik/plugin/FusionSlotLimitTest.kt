package com.pelvavik.plugin

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.model.FusionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInRunner
import org.robolectric.Shadows.shadowOf

/** The Fusion plug-in started by AdSdk.init/start: a slot's request limit from the synced config stops a load. */
@RunWith(StandInRunner::class)
class FusionSlotLimitTest {

    @Test
    fun slotRequestLimitStopsTheSecondLoad() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("_fusion_sdk_plugin", Context.MODE_PRIVATE).edit()
            .putString("", """{"slots":[{"slotId":"7","slotLimit":{"userRequestLimit":1}}]}""").commit()
        var started = false
        AdSdk.init(app, FusionConfig.Builder().appId("fusion-test").build())
        AdSdk.start(object : AdSdk.Callback {
            override fun onSuccess() { started = true }
            override fun onFail(errorCode: Int, message: String?) {}
        })
        val deadline = System.currentTimeMillis() + 5000
        while ((!started || !SdkManager.sdkState.slotLimitManager.slotLimits.containsKey("7")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(started)

        val errors = mutableListOf<Int>()
        val listener = object : NativeAdListener {
            override fun onNativeAdLoad(ads: MutableList<Any?>?) {}
            override fun onError(adType: Int, code: Int, msg: String?) { errors.add(code) }
        }
        NativeAdLoader(app, 7, listener).load(1)
        NativeAdLoader(app, 7, listener).load(1)
        // the first load passes the limit and finds no network adapter; the second is stopped by the limit
        assertEquals(listOf(-2005001, 2001), errors)
    }
}
