/*
 * Acts as the process-wide holder of the ad SDK's setup and app state. preInit registers activity
 * lifecycle callbacks that count started activities to detect foreground and background switches,
 * forward events to AdHook, and destroy ads tied to a destroyed activity. init stores the
 * InitConfig once and starts the ad providers. putAd links ads to their activity as weak
 * references, keyed by the activity's toString(). The remaining getters expose config values and
 * fall back to built-in runtime and interceptor objects when the config supplies none.
 */
package com.jz.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.hook.AdHook
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.IdGenerator
import com.jz.ad.core.utils.Sync
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class AGGInner private constructor() {

    companion object {
        /**
         * Exposes the lazily created singleton to Java as instanceOf(); creation is synchronized,
         * so concurrent first access still yields one instance.
         */
        @get:JvmName("instanceOf")
        val instance: AGGInner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AGGInner()
        }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Set by the first init call; it blocks every later init and gates both the listener
     * notifications and the foreground ad check.
     */
    private var initSuccess = false

    private var initConfig: InitConfig? = null

    var app: Application? = null

    /**
     * Resolved on the first read that finds it empty and then cached: the runtime's id is used,
     * and a newly generated id only if that is also null or empty.
     */
    var did: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                field = runtime.dId
            }
            if (field.isNullOrEmpty()) {
                field = IdGenerator.nextDid()
            }
            return field
        }

    private var imageLoader: IImageLoader? = null

    var isAppBackground: Boolean = false

    private var configRuntime: IRuntime? = null
    private var configInterceptor: IInterceptor? = null

    /**
     * Listeners told about foreground and background switches; they are only notified once init
     * has succeeded.
     */
    private val mAppStatusMonitor = mutableListOf<IAppStatusCallback>()

    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * Started minus stopped activities. Example: A starts (0→1, foreground), B starts (2), A stops
     * (1), B stops (1→0, background).
     */
    private var mActivityCount = 0

    private fun onAppForeground() {
        // Ad validity is rechecked only on a real return from background, not on the first start,
        // since isAppBackground begins false.
        if (isAppBackground && initSuccess) {
            //应用由后台切换到前台时，检查广告是否Valid
            JzAGGAds.instance.allAdConfigCheck(true)
        }
        isAppBackground = false
        AdLog.print("onAppForeground")
        if (!initSuccess) {
            return
        }
        for (i in mAppStatusMonitor) {
            // false tells each listener that the app is now in the foreground.
            i.onAppBackground(false)
        }
    }

    private fun onAppBackground() {
        isAppBackground = true
        AdLog.print("onAppBackground")
        //应用切到后台时清理广告
        JzAGGAds.instance.onAdClean()
        if (!initSuccess) {
            return
        }
        for (i in mAppStatusMonitor) {
            i.onAppBackground(true)
        }
    }

    /**
     *  记录当前活动的 activity->当前使用的广告
     */
    private val mCurrUseAdMap = ConcurrentHashMap<String, MutableList<WeakReference<AbstractAd<*>>>>()

    fun addAppStatusMonitor(callback: IAppStatusCallback) {
        mAppStatusMonitor.add(callback)
    }

    /**
     * 获取上报host，默认值为""
     */
    val adStatHost: String
        get() = initConfig?.adStatHost ?: ""

    /**
     * 获取测试上报host，默认值为""
     */
    val adStatTestHost: String
        get() = initConfig?.adStatTestHost ?: ""

    val appId: String?
        get() = initConfig?.appId

    /**
     * Only Activity contexts are tracked; other contexts and null ads are ignored. Weak references
     * let an ad be garbage-collected before its activity ends.
     */
    internal fun putAd(context: Context?, ad: AbstractAd<*>?) {
        if (context is Activity && ad != null) {
            val contextHash = context.toString()
            var adList = mCurrUseAdMap[contextHash]
            if (adList == null) {
                adList = mutableListOf()
            }
            adList.add(WeakReference(ad))
            mCurrUseAdMap[contextHash] = adList
        }
    }

    val appName: String?
        get() = initConfig?.appName

    val interceptor: IInterceptor get() {
        val configInterceptor = configInterceptor
        if (configInterceptor != null) {
            return configInterceptor
        }
        // While the config gives no interceptor, a new default object is built on each read; the
        // runtime getter below does the same.
        return BuiltinInterceptor()
    }

    val runtime: IRuntime get() {
        val runtime = configRuntime
        if (runtime != null) {
            return runtime
        }
        return BuiltinRuntime()
    }

    fun getWxAppId(): String? {
        return initConfig?.appId
    }

    /**
     * Only the first call takes effect; later calls, even with a different config, are ignored.
     */
    fun init(app: Application, config: InitConfig) {
        if (initSuccess) {
            return
        }
        initSuccess = true
        initConfig = config
        AdLog.debug = config.debug
        this.app = app
        imageLoader = config.imageLoader
        configRuntime = config.runtime
        configInterceptor = config.interceptor
        EventReportHelper.reportAGGSdkInit()
        AdProviderFactory.initProvider(app, config)
    }

    /**
     * Depends on app, which only init sets; preInit alone does not make this true.
     */
    val isInit: Boolean
        get() = app != null

    val isTestEnv: Boolean
        get() = initConfig?.testEnv ?: false

    fun loadImage(url: String?, imageView: ImageView, defaultRes: Int = R.mipmap.ad_icon_default_img) {
        try {
            // Loading into a view whose activity is destroyed or finishing is skipped, and nothing
            // is loaded when the config gave no image loader.
            if (imageView.context is Activity && (imageView.context as Activity).isDestroyed) {
                return
            }
            if (imageView.context is Activity && (imageView.context as Activity).isFinishing) {
                return
            }
            imageLoader?.loadImage(url, imageView, defaultRes)
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    fun onStrategyUpdate() {
        // Retries provider setup on the main thread after a strategy update, only if the factory
        // flagged its setup as deferred because the app id was empty.
        if (app != null && initConfig != null && AdProviderFactory.pendingInitSdkBecauseAppIdEmpty) {
            Sync.runOnMain {
                AdProviderFactory.initProvider(app!!, initConfig!!)
            }
        }
    }

    /**
     * Activities started before registration are never counted, so their later stops can push the
     * counter below zero; register before any activity starts.
     */
    fun preInit(app: Application) {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AdHook.instance.onActivityCreate(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                if (mActivityCount == 0) {
                    onAppForeground()
                }
                mActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {
                try {
                    AdHook.instance.onActivityResumed(activity)
                } catch (ignore: Throwable) {
                }
            }

            override fun onActivityPaused(activity: Activity) {
                AdHook.instance.onActivityPaused(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                --mActivityCount
                if (mActivityCount == 0) {
                    onAppBackground()
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                try {
                    // Ads tied to the activity are destroyed first, then JzAGGAds and AdHook are
                    // told; any error is logged rather than thrown out of the callback.
                    destroyAdOfCurrActivity(activity)
                    JzAGGAds.instance.onActivityDestroy(activity)
                    AdHook.instance.onActivityDestroyed(activity)
                } catch (e: Throwable) {
                    AdLog.print(e)
                }
            }
        }
        lifecycleCallbacks = callbacks
        app.registerActivityLifecycleCallbacks(callbacks)
    }

    private fun destroyAdOfCurrActivity(activity: Activity) {
        if (mCurrUseAdMap.isEmpty()) {
            return
        }
        var values: MutableList<WeakReference<AbstractAd<*>>>? = null
        val contextHash = activity.toString()
        // Keys are compared by string equality; the matching list is taken out of the map before
        // its ads are destroyed.
        for (key in mCurrUseAdMap.keys()) {
            if (TextUtils.equals(key, contextHash)) {
                values = mCurrUseAdMap[key]
                mCurrUseAdMap.remove(key)
                break
            }
        }
        values?.forEach {
            // Ads that were already garbage-collected are skipped.
            it.get()?.destroyAd()
        }
        values?.clear()
    }

    fun removeAppStatusMonitor(callback: IAppStatusCallback) {
        mAppStatusMonitor.remove(callback)
    }

    private fun resumeAdOfCurrActivity(activity: Activity) {
        if (mCurrUseAdMap.isEmpty()) {
            return
        }
        var values: MutableList<WeakReference<AbstractAd<*>>>? = null
        val contextHash = activity.toString()
        for (key in mCurrUseAdMap.keys()) {
            if (TextUtils.equals(key, contextHash)) {
                values = mCurrUseAdMap[key]
                break
            }
        }
        if (values != null && values.isNotEmpty()) {
            values[0].get()?.onResume()
        }
    }

    /**
     * Forwards to the config's event reporter; does nothing before init or when the config has no
     * reporter.
     */
    fun report(eventName: String?, params: Map<String, Any?>?) {
        initConfig?.eventReport?.report(eventName, params)
    }

}
