package com.jz.ad

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import xydj.server.StandInRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ad.reward.RewardAdManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XNativeView
import com.jz.ad.provider.adapter.bd.wrapper.BdFeedNativeAdWrapper
import com.jz.ad.provider.adapter.fission.wrapper.FissionFeedNativeAdWrapper
import com.zm.fissionsdk.api.interfaces.IFissionNative
import android.view.View
import java.lang.reflect.Proxy
import xydj.ads.AdPlaceholder

/**
 * The aggregator's splash and reward places, as the app asks for them by scene: the strategy comes
 * from the ad host of the backend stand-in and the network's stand-in fills it with its placeholder.
 */
@RunWith(StandInRunner::class)
class AggAdJobsTest {
    @Before
    fun startAds() {
        val app = RuntimeEnvironment.getApplication()
        JzAGGAds.instance.preInit(app)
        JzAGGAds.instance.init(app, InitConfig.newBuilder().appId("test").csjAppId("stand-in").build())
    }

    /** Runs one load and waits for its end: a close, or a failure. */
    private fun attempt(load: (MutableList<String>) -> Unit): List<String> {
        val events = mutableListOf<String>()
        load(events)
        val deadline = System.currentTimeMillis() + 20000
        while ("close" !in events && "fail" !in events && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return events
    }

    /** The first load of a scene has no strategy yet: it fails at once and fetches one; the next load uses it. */
    private fun loadTwice(load: (MutableList<String>) -> Unit): Pair<List<String>, List<String>> {
        val first = attempt(load)
        var second: List<String> = listOf("fail")
        // The fetched strategy arrives over the network: on a slow machine give it up to three rounds of 5 s.
        for (round in 1..3) {
            val deadline = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
            second = attempt(load)
            if (second != listOf("fail")) break
        }
        return first to second
    }

    @Test
    fun splashWithoutStrategyGoesOnThenShowsThePlaceholderAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val params = LoadParams.newBuilder().fullSplash(true).splashTimeOut(3500).build()
        val (first, second) = loadTwice { events ->
            // a splash scene that no place of the catalogue names: the ad host's full update gave no strategy for it
            JzAGGAds.instance.load("newsplash", container, params, object : ISplashAdListener.ISplashAdListenerAdapter() {
                override fun onAdShowCallback(source: AbstractAd<*>?) { events.add("show") }
                override fun onAdClose(ab: AbstractAd<*>?) { events.add("close") }
                override fun onLoadFail() { events.add("fail") }
            })
        }
        assertEquals(listOf("fail"), first)
        assertEquals(listOf("show", "close"), second)
        assertTrue(container.childCount > 0)
    }

    @Test
    fun rewardVideoGrantsItsRewardBeforeItCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (_, second) = loadTwice { events ->
            JzAGGAds.instance.load("welfarevideo", activity, LoadParams.newBuilder().build(), object : IRewardAdListener.RewardAdListenerAdapter() {
                override fun onRewardArrived(ad: AbstractAd<*>?, result: Boolean) { events.add("reward=$result") }
                override fun onAdClose(ab: AbstractAd<*>?) { events.add("close") }
                override fun onLoadFail() { events.add("fail") }
            })
        }
        assertEquals(listOf("reward=true", "close"), second)
    }

    /** The app's reward manager, as the tasks and the web bridge call it: the reward reaches the caller, then the close. */
    @Test
    fun rewardManagerHandsTheRewardToItsCaller() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (_, second) = loadTwice { events ->
            RewardAdManager.showRewardAdWithCallback(activity = activity, extraParams = mapOf("ad_task" to 15), cb = recording(events))
        }
        assertEquals(listOf("reward", "close"), second)
    }

    /** A show asked for while the page's background preload still loads: that load's ad shows and its reward reaches the caller. */
    @Test
    fun rewardManagerShowDuringPreloadHandsTheRewardToItsCaller() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (_, second) = loadTwice { events ->
            RewardAdManager.showRewardAd(activity = activity)
            RewardAdManager.showRewardAdWithCallback(activity = activity, cb = recording(events))
        }
        assertEquals(listOf("reward", "close"), second)
    }

    /** A Baidu feed video played to its end tells the feed's listener its video completed, not a download. */
    @Test
    fun aBaiduFeedVideoPlayedToItsEndReportsItsCompletion() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val ad = BdFeedNativeAdWrapper()
        ad.material = NativeResponse::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        ad.adListener = object : IFeedAdListener.IFeedAdListenerAdapter() {
            override fun onVideoAdPlayComplete(ad: AbstractAd<*>?) { events.add("video complete") }
        }
        val view = ad.getAdView(activity) as XNativeView
        activity.setContentView(view)
        view.render()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdPlaceholder.VIDEO_MS + 1000))
        assertEquals(listOf("video complete"), events)
    }

    /** A Fission feed ad registers a caller's read-only click list (its creative views join a copy, not the list). */
    @Test
    fun aFissionFeedAdRegistersAReadOnlyClickList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = FissionFeedNativeAdWrapper()
        ad.material = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFissionNative::class.java)) { _, _, _ -> null } as IFissionNative
        ad.registerViewForInteraction(FrameLayout(activity), listOf(View(activity)), listOf(View(activity)), null)
    }

    /** A reward manager callback that writes what its caller hears into [events]. */
    private fun recording(events: MutableList<String>) = object : RewardAdManager.RewardAdCallback {
        override fun onRewardGranted() { events.add("reward") }
        override fun onAdClose() { events.add("close") }
        override fun onLoadFail() { events.add("fail") }
        override fun onLoaded() {}
        override fun onAdShowCallback(ad: AbstractAd<*>) {}
    }
}
