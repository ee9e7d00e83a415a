/*
 * Serves as the singleton entry point that hands ad preload and load requests, keyed by scene id,
 * to strategy loaders that are created on first use and cached in a concurrent map. init hands
 * setup to AGGInner, forces a full strategy config request, and then requests valid-info and
 * universal config. Config responses go to the parser of the cached loader for that scene. load
 * checks the scene id and gets or creates that scene's loader. On success it attaches the
 * container and listener to the ad, stores it through AGGInner and, unless told otherwise, shows
 * it on the main thread.
 */
package com.jz.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.jz.ad.core.AGGInner
import com.jz.ad.core.LoadParams
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.AdApiRequest
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.strategy.IStrategyUpdateCallback
import com.jz.ad.core.strategyloader.BaseStrategyLoader
import com.jz.ad.core.strategyloader.IAdStrategyLoadCallback
import com.jz.ad.core.strategyloader.MultiRecallStrategyLoader
import com.jz.ad.core.strategyloader.SingleGatherStrategyLoader
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.StoreHelper
import com.jz.ad.core.utils.Sync
import java.util.concurrent.ConcurrentHashMap

/**
 * The private constructor leaves the lazy companion instance as the only way to get an object.
 */
class JzAGGAds private constructor() {

    companion object {
        /**
         * The synchronized lazy delegate builds the object once, and Java callers see the getter
         * as instanceOf().
         */
        @get:JvmName("instanceOf")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JzAGGAds() }

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * Each read returns the same constant, and Java callers see the getter as aggSdkVersion().
     */
    @get:JvmName("aggSdkVersion")
    val aGGSdkVersion: String
        get() = "1.5.8"

    fun getAGGSdkVersion() = aGGSdkVersion

    // 场景片段对应的管理广告的对象
    private val mAdStrategyLoaderMap: ConcurrentHashMap<String, BaseStrategyLoader> = ConcurrentHashMap<String, BaseStrategyLoader>()

    /**
     * AGGInner is set up first, then allAdConfigCheck(true) requests strategies even if the stored
     * full-update time has not passed.
     */
    fun init(app: Application, config: InitConfig) {
        AGGInner.instance.init(app, config)
        allAdConfigCheck(true)
        AdApiRequest.requestAdValidInfo()
        AdApiRequest.requestAdUniversalConfigInfo()
    }

    fun preInit(app: Application) {
        // app is assigned before AGGInner.preInit runs, so preInit can already read it.
        AGGInner.instance.apply {
            this.app = app
            preInit(app)
        }
    }

    fun requestPermissionIfNecessary(context: Context) {
        AdProviderFactory.requestPermissionIfNecessary(context)
    }

    fun preload(sceneId: String?, activity: Context?) {
        try {
            if (AdLog.debug) AdLog.print("\n\n")
            // An empty or null scene id only logs and returns, with no failure report, unlike
            // load.
            if (TextUtils.isEmpty(sceneId)) {
                if (AdLog.debug) AdLog.print(sceneId, "广告预加载--》物理场景参数为空")
                return
            }

            getStrategyLoader(sceneId!!)?.preload(activity)
        }catch (e: Exception){
            AdLog.print(sceneId, e)
        }
    }

    /**
     * The container path passes a null activity, so a loaded ad is stored and shown with a null
     * activity.
     */
    fun load(sceneId: String?, container: ViewGroup?, loadParams: LoadParams? = null, adListener: IAdListener? = null) {
        load(sceneId, container, null, loadParams, adListener)
    }

    /**
     * The activity path passes a null container, so the activity's context drives the load.
     */
    fun load(sceneId: String?, activity: Context?,  loadParams: LoadParams? = null, adListener: IAdListener? = null) {
        load(sceneId, null, activity, loadParams, adListener)
    }

    internal fun clickRefresh(sceneId: String?, container: ViewGroup?, activity: Context?,  loadParams: LoadParams? = null, adListener: IAdListener?) {
        load(sceneId, container, activity, loadParams, adListener)
    }

    /**
     * 广告加载
     *
     * @param sceneId 场景id
     * @param container 场景片段广告容器
     * @param activity 容器为空时使用
     */
    private fun load(sceneId: String?, container: ViewGroup?, activity: Context?,  loadParams: LoadParams? = null, adListener: IAdListener?) {
        if (AdLog.debug) AdLog.print("\n\n")
        // An empty scene id is reported as a failure before any request, and the listener gets
        // onLoadFail.
        if (TextUtils.isEmpty(sceneId)) {
            if (AdLog.debug) AdLog.print(sceneId, "广告请求终止--》物理场景参数为空 container=$container activity=$activity")
            EventReportHelper.reportFailedBeforeReq(sceneId, "adScene null")
            adListener?.onLoadFail()
            return
        }

        try {
            val strategyLoader = getStrategyLoader(sceneId!!)
            AdLog.print(sceneId, "loader=$strategyLoader")
            if (strategyLoader == null) {
                EventReportHelper.reportFailedBeforeReq(sceneId, "loader null")
                adListener?.onLoadFail()
                return
            }

            // The container's context is used when a container is given, and activity is the
            // fallback.
            strategyLoader.load(if (container != null) container.context else activity, loadParams, object : IAdStrategyLoadCallback {
                override fun onLoadSuccess(ad: AbstractAd<*>?) {
                    // The container and listeners are set on the ad before the listener's success
                    // callback, so that callback already sees them.
                    ad?.adContainer = container
                    ad?.adListener = adListener
                    ad?.adDownloadListener = adListener
                    if (ad != null) adListener?.onLoadSuccess(mutableListOf(ad))
                    AGGInner.instance.putAd(activity, ad)
                    // Showing is skipped only when loadParams is present with loadAndShow false;
                    // null loadParams shows the ad.
                    if (loadParams != null && !loadParams.loadAndShow) return

                    // show is posted to the main thread because the load callback may arrive on
                    // another thread.
                    Sync.runOnMain {
                        ad?.show(activity)
                    }
                }

                override fun onLoadFail() {
                    adListener?.onLoadFail()
                }

                override fun onGetAdPolicyTag(tag: String?) {
                    AdLog.print(sceneId, "JzAGGAds 回调gromore敏感标签=$tag")
                    adListener?.onAdPolicyTagCallback(tag)
                }

            })
        } catch (exception: Exception) {
            // Any Exception from getting the loader or starting the load is reported with its
            // message and ends in onLoadFail.
            EventReportHelper.reportFailedBeforeReq(sceneId, "exception: " + exception.message)
            adListener?.onLoadFail()
            AdLog.print(sceneId, exception)
        }
    }

    fun allAdConfigCheck(update: Boolean = false) {
        // Unless forced, the request is skipped while the stored next-update time is later than
        // now, for example when it is one hour ahead.
        if (!update && StoreHelper.getNextStrategyFullUpdateTs() >= System.currentTimeMillis()) {
            if (AdLog.debug) AdLog.print("【策略】全量更新有效期内不需要请求")
            return
        }
        val isReqFirstStrategy = !StoreHelper.isReqFirstStrategy()
        AdApiRequest.requestAdConfig(null, isReqFirstStrategy, object : IStrategyUpdateCallback {
            override fun onUpdateStrategy(adConfigBean: AdConfigBean?, isFirstStrategy: Boolean) {
                // The first-strategy marker is set on every callback, before the bean is checked
                // for null.
                StoreHelper.isAlreadyGetFirstStrategy()
                try {
                    if (adConfigBean != null) {
                        adConfigBean.adScene?.let {
                            // Only a loader already in the map is refreshed, so a config for a
                            // scene without a loader is dropped.
                            if (isFirstStrategy) {
                                // 第一套配置
                                val strategyLoader = mAdStrategyLoaderMap[it]
                                strategyLoader?.firstStrategyParser?.refresh(adConfigBean)
                            } else {
                                // 正常配置
                                val strategyLoader = mAdStrategyLoaderMap[it]
                                strategyLoader?.strategyParser?.refresh(adConfigBean)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    AdLog.print(e)
                }
            }
        })
    }

    /**
     * Bypasses the expiry check for the strategy config and passes true to the valid-info request.
     */
    fun forceRefreshAllAdConfig() {
        allAdConfigCheck(true)
        AdApiRequest.requestAdValidInfo(true)
    }

    fun cleanLocalStrategy(context: Context) {
        StoreHelper.cleanLocalStrategy(context)
    }

    private fun getStrategyLoader(sceneId: String): BaseStrategyLoader? {
        if (mAdStrategyLoaderMap.containsKey(sceneId)) {
            return mAdStrategyLoaderMap[sceneId]!!
        }

        // The loader type is chosen once per scene, so a later change in isSceneUseGromore leaves
        // cached scenes unchanged.
        val strategyLoader =  if (AGGInner.instance.interceptor.isSceneUseGromore()){
            SingleGatherStrategyLoader(sceneId)
        }else{
            MultiRecallStrategyLoader(sceneId)
        }

        mAdStrategyLoaderMap[sceneId] = strategyLoader
        return strategyLoader
    }

    val versionInfo: List<String>
        get() = AdProviderFactory.ADNVersionInfo.toMutableList().apply {
            add(0, "聚合sdk：V${aGGSdkVersion}")
        }

    val versionInfoString: String
        get() = StringBuffer().run {
            // Every entry, including the last, is followed by a newline.
            versionInfo.forEach {
                append(it)
                append("\n")
            }
            return@run toString()
        }


    internal fun onActivityDestroy(activity: Activity) {
        // A Throwable from one loader is logged, and it stops the loop, so later loaders are not
        // notified.
        try {
            mAdStrategyLoaderMap.entries.forEach {
                it.value.onActivityDestroy(activity)
            }
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

    internal fun onAdClean() {
        // Same fan-out as onActivityDestroy: a failing cleanAd ends the loop for the loaders after
        // it.
        try {
            mAdStrategyLoaderMap.entries.forEach {
                it.value.cleanAd()
            }
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }

}
