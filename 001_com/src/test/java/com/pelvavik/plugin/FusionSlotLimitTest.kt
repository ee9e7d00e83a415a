package com.pelvavik.plugin

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.pelvavik.fusionsdk.PluginAdNative
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.api.FeedAd
import com.pelvavik.fusionsdk.model.FusionConfig
import java.nio.file.Files
import java.nio.file.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import xydj.server.StandInApp
import xydj.server.StandInRunner
import xydj.server.StandInServer
import org.robolectric.Shadows.shadowOf

/**
 * The Fusion plug-in started by AdSdk.init/start: the start hands it the ad host's slot config, its NativeAdLoader loads
 * the ads of the network's factory, and a slot's request limit stops a load.
 */
@RunWith(StandInRunner::class)
class FusionSlotLimitTest {

    @Test
    fun slotRequestLimitFromTheAdHostStopsTheSecondLoad() {
        val catalogue = Files.createTempFile("catalogue", ".json")
        Files.writeString(catalogue, Files.readString(Path.of(StandInServer.CATALOGUE))
            .replace("\"fusion_slot_limit\": {\"userShowLimit\": 1}", "\"fusion_slot_limit\": {\"userRequestLimit\": 1}"))
        StandInApp.serve(catalogue)
        val app = RuntimeEnvironment.getApplication()
        val slot = PluginAdNative.slotId("stand-in-welfarevideo")
        var started = false
        AdSdk.init(app, FusionConfig.Builder().appId("fusion-test").build())
        AdSdk.start(object : AdSdk.Callback {
            override fun onSuccess() { started = true }
            override fun onFail(errorCode: Int, message: String?) {}
        })
        val deadline = System.currentTimeMillis() + 5000
        while ((!started || !SdkManager.sdkState.slotLimitManager.slotLimits.containsKey("$slot")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(started)

        val loaded = mutableListOf<Any?>()
        val errors = mutableListOf<Int>()
        val listener = object : NativeAdListener {
            override fun onNativeAdLoad(ads: MutableList<Any?>?) { loaded.addAll(ads!!) }
            override fun onError(adType: Int, code: Int, msg: String?) { errors.add(code) }
        }
        NativeAdLoader(app, slot, listener).load(2)
        NativeAdLoader(app, slot, listener).load(1)
        // the first load passes the limit and gets the network's two ads; the second is stopped by the limit
        assertEquals(2, loaded.filterIsInstance<FeedAd>().size)
        assertEquals(listOf(2001), errors)
    }
}
