/*
 * Keeps the ad SDK's process-wide state in one lazily created singleton: the config, runtime,
 * image loader, device id and the ads used by each activity. init must run first; the lifecycle
 * callbacks it registers drive the rest. Starts and stops feed the counter that decides
 * background, resumes switch to foreground, and destroys release the ads that putAd recorded for
 * that activity. Background and foreground changes call JzAGGAds for ad cleanup or a config check
 * and are passed on to every registered IAppStatusCallback.
 */
package com.jz.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.jz.ad.IImageLoader
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

internal class AdsInner private constructor() {
    companion object {
        val instance: AdsInner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdsInner() }
    }

    var app: Application? = null
    private var initConfig: InitConfig? = null

    private var imageLoader: IImageLoader? = null
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * Counts starts minus stops. It reaches 0 on a stop to signal background; the first resume
     * while in background signals foreground.
     */
    private var activityCount = 0
    private var runtimeConfig: IRuntime? = null

    /**
     * Starts true so the first resume after init counts as coming to the foreground and runs the
     * ad config check.
     */
    var isAppBackground:Boolean = true

    /**
     * Ads per Activity, filled by putAd and drained by destroyAdOfCurrActivity when that activity
     * is destroyed.
     */
    private val currUseAdMap = ConcurrentHashMap<Context, MutableList<AbstractAd<*>>>()

    private val appStatusMonitor = ArrayList<IAppStatusCallback>()

    private var did: String? = null

    val appId get() = initConfig?.appId
    /**
     * The id comes from the cached value, then the runtime's dId, then a generated id. The result
     * is cached, so a generated id stays the same until setDid replaces it. isEmpty treats null
     * and an empty string alike.
     */
    fun getDid(): String? {
        if (TextUtils.isEmpty(did)) {
            did = getRuntime().dId
        }
        //自己生成一个同app生命周期的did
        if (TextUtils.isEmpty(did)) {
            did = IdGenerator.nextDid()
        }
        return did
    }

    fun setDid(did: String?) {
        this.did = did
    }

    /**
     * With no runtime in the config, this builds a new BuiltinRuntime on every call.
     */
    fun getRuntime(): IRuntime = runtimeConfig ?: BuiltinRuntime()
    fun isInit() = app != null

    fun isTestEnv() = initConfig?.testEnv ?: false


    private fun destroyAdOfCurrActivity(activity: Activity) {
        if (currUseAdMap.isEmpty()) {
            return
        }
        var adUseList: MutableList<AbstractAd<*>>? = null
        val keys: Enumeration<Context> = currUseAdMap.keys()
        while (keys.hasMoreElements()) {
            val context = keys.nextElement()
            // Matches by equals, then removes the entry before destroying, so the map no longer
            // holds the activity or its ads.
            if (context == activity) {
                val list = currUseAdMap[context]
                adUseList = list
                currUseAdMap.remove(context)
                break
            }
        }
        adUseList?.forEach { it.onDestroy() }
        adUseList?.clear()
    }

    private fun onAppBackground() {
        isAppBackground=true
        AdLog.print("onAppBackground")
        JzAGGAds.instance.onAdClean()
        appStatusMonitor.forEach {
            it.onAppBackground(true)
        }
    }

    private fun onAppForeground() {
        // The config check runs only when leaving background; the flag is cleared afterwards, so a
        // second call would not repeat it.
        if (isAppBackground) {
            JzAGGAds.instance.allAdConfigCheck()
        }
        isAppBackground = false
        AdLog.print("onAppForeground")
        appStatusMonitor.forEach {
            it.onAppBackground(false)
        }
    }

    fun addAppStatusMonitor(iAppStatusCallback: IAppStatusCallback) {
        appStatusMonitor.add(iAppStatusCallback)
    }

    fun removeAppStatusMonitor(iAppStatusCallback: IAppStatusCallback) {
        appStatusMonitor.remove(iAppStatusCallback)
    }


    /**
     * Debug logging is set before the init event is reported, and the lifecycle callbacks are
     * registered before the providers are initialised. Before this runs, report forwards nothing
     * and loadImage loads nothing, since both rely on fields set here.
     */
    fun init(app: Application, config: InitConfig) {
        this.initConfig = config
        AdLog.debug = config.debug
        this.app = app
        this.imageLoader = config.imageLoader
        this.runtimeConfig = config.runtime
        EventReportHelper.reportAGGSdkInit()
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                AdHook.instance.onActivityCreate(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                activityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                // The count rises on start, and onAppForeground fires only on the first resume
                // after the app was in background.
                AdHook.instance.onActivityResumed(activity)
                if (isAppBackground) {
                    onAppForeground()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                AdHook.instance.onActivityPaused(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    onAppBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                destroyAdOfCurrActivity(activity)
                JzAGGAds.instance.onActivityDestroy(activity)
                AdHook.instance.onActivityDestroyed(activity)
            }

        }
        lifecycleCallbacks = callbacks
        app.registerActivityLifecycleCallbacks(callbacks)
        AdProviderFactory.initProvider(app, config)


    }

    /**
     * Skips views whose Activity is destroyed or finishing. Any Throwable from the loader is
     * logged, not thrown, and with no loader configured nothing happens.
     */
    fun loadImage(url: String?, imageView: ImageView, @DrawableRes defaultRes: Int = R.mipmap.ad_icon_default_img) {
        try {
            val context = imageView.context
            if (context is Activity) {
                if (context.isDestroyed) {
                    return
                }
                if (context.isFinishing) {
                    return
                }
            }
            imageLoader?.loadImage(url, imageView, defaultRes)
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    /**
     * Non-Activity contexts and null ads are ignored, so only ads tied to an Activity are released
     * when it is destroyed. Each call appends, and the list is created on first use.
     */
    internal fun putAd(activity: Context?, ad: AbstractAd<*>?) {
        if (activity is Activity && ad != null) {
            val list = currUseAdMap[activity] ?: ArrayList()
            list.add(ad)
            currUseAdMap[activity] = list
        }
    }

    /**
     * When debug logging is on, the scene_id param, or an empty string, becomes the log tag. The
     * event then goes to the configured eventReport, if there is one.
     */
    fun report(eventName: String?, params: Map<String,Any?>?) {
        if (AdLog.debug) {
            AdLog.print((params?.get("scene_id") ?: "") as String, "【eventId】= $eventName params = $params")
        }
        initConfig?.eventReport?.report(eventName, params)
    }
}
