/*
 * Keeps a registry of ad network providers found through ServiceLoader and a table of per-network
 * account info keyed by network id, and drives provider setup from the two. Account info arrives
 * from StoreHelper or a JSON response through updateAdnInfo. initProvider then copies app ids into
 * the InitConfig with updateAppId and initializes each provider whose id is set. getAdProvider
 * fills the registry lazily on first lookup, so the gromore scene check at that moment fixes which
 * providers exist. Both maps are ConcurrentHashMaps on this singleton, and initProvider needs
 * account info loaded first or it only sets the pending flag and returns.
 */
package com.jz.ad.core.adprovider

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.event.EventReportHelper
import com.jz.ad.core.net.entity.AdAdnInfo
import com.jz.ad.core.net.entity.AdValidityBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.StoreHelper
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

/**
 * 广告服务提供商的选择工厂
 *
 */
object AdProviderFactory {

    /**
     * Registry keyed by each provider's name, filled only by loadProvider; which names land here
     * depends on the gromore scene check at load time.
     */
    private val mProviderMap = ConcurrentHashMap<String, IAdProvider>()

    /**
     * Account info keyed by the adnId parsed from each entry; entries are only added or
     * overwritten here, never removed.
     */
    private val mAdnInfo = ConcurrentHashMap<String, AdAdnInfo>()

    /**
     * Set to true when initProvider finds no account info and returns early, and set back to false
     * once initProvider gets past that check.
     */
    var pendingInitSdkBecauseAppIdEmpty = false

    //申请权限（目前为空实现）
    fun requestPermissionIfNecessary(context: Context) {
    }

    //获取sdk版本
    val ADNVersionInfo: List<String>
        get() {
            // Labels are added in this fixed order and any provider missing from the registry is
            // skipped, so in the gromore scene only the gromore label can appear.
            val versions: MutableList<String> = ArrayList<String>()
            val csjProvider = getAdProvider("csj")
            if (csjProvider != null) {
                versions.add("穿山甲：V" + csjProvider.version)
            }
            val gdtProvider = getAdProvider("gdt")
            if (gdtProvider != null) {
                versions.add("广点通：V" + gdtProvider.version)
            }
            val baiduProvider = getAdProvider("bd")
            if (baiduProvider != null) {
                versions.add("百度：V" + baiduProvider.version)
            }
            val ksProvider = getAdProvider("ks")
            if (ksProvider != null) {
                versions.add("快手：V" + ksProvider.version)
            }
            val oppoProvider = getAdProvider("oppo")
            if (oppoProvider != null) {
                versions.add("Oppo：V" + oppoProvider.version)
            }
            val vivoProvider = getAdProvider("vivo")
            if (vivoProvider != null) {
                versions.add("Vivo：V" + vivoProvider.version)
            }
            val jadProvider = getAdProvider("jad")
            if (jadProvider != null) {
                versions.add("京准通：V" + jadProvider.version)
            }
            val iqiyiProvider = getAdProvider("iqy")
            if (iqiyiProvider != null) {
                versions.add("爱奇艺：V" + iqiyiProvider.version)
            }
            val hwProvider = getAdProvider("hw")
            if (hwProvider != null) {
                versions.add("华为：V" + hwProvider.version)
            }
            val fusionProvider = getAdProvider("fusion")
            if (fusionProvider != null) {
                versions.add("掌上乐游：V" + fusionProvider.version)
            }

            val gromoreProvider = getAdProvider("gromore")
            if (gromoreProvider != null) {
                versions.add("Gromore：V" + gromoreProvider.version)
            }
            val fissionProvider = getAdProvider("fission")
            if (fissionProvider != null) {
                versions.add("飞梭：V" + fissionProvider.version)
            }
            val tanxProvider = getAdProvider("tanx")
            if (tanxProvider != null) {
                versions.add("阿里Tanx：V" + tanxProvider.version)
            }

            val beiziProvider = getAdProvider("beizi")
            if (beiziProvider != null) {
                versions.add("倍孜Beizi：V" + beiziProvider.version)
            }
            return versions
        }

    /**
     * 广告服务提供商
     * 广点通 gdt
     * 快手 ks
     * 百度 bd
     * vivo vivo
     * 穿山甲 csj
     * @param adnId 广告联盟平台ID
     */
    fun getAdProvider(adnId: String?): IAdProvider? {
        // The first lookup triggers loading; if no provider passes the scene filter the map stays
        // empty and every later call scans ServiceLoader again.
        if (mProviderMap.isEmpty()) {
            loadProvider()
        }
        // A null or empty id returns null without a lookup, and an unknown id also yields null
        // from the map.
        return if (TextUtils.isEmpty(adnId)) {
            null
        } else mProviderMap[adnId]
    }


    /**
     * 获取广告联盟账号信息
     */
    fun getAdnAppId(adn: String): String? {
        val appId: String?
        if (mAdnInfo?.containsKey(adn) == true) {
            // Returns null both when the id has no entry and when the stored entry carries a null
            // appId.
            val adAdnInfo: AdAdnInfo = mAdnInfo[adn] ?: return null
            appId = adAdnInfo.appId
            return appId
        }
        return null
    }

    /**
     * 是否已加载联盟信息
     */
    fun hasAdnInfo(): Boolean {
        return !mAdnInfo.isEmpty()
    }

    /**
     * 初始化广告联盟
     */
    fun initProvider(app: Application, config: InitConfig) {
        // Reads the stored copy once before giving up, so a cached account list from an earlier
        // run is enough to proceed.
        if (mAdnInfo.isEmpty()) {
            loadAdnInfo()
            if (mAdnInfo.isEmpty()) {
                pendingInitSdkBecauseAppIdEmpty = true
                AdLog.print("联盟appid信息未拿到，不做初始化")
                return
            }
        }
        pendingInitSdkBecauseAppIdEmpty = false
        // Must run before the checks below, because those checks read the app ids that updateAppId
        // writes into config.
        updateAppId(config)
        // In the gromore scene only the gromore provider is initialized, and only if its app id is
        // non-empty; the registry holds no other providers in that scene anyway.
        if (AGGInner.instance.interceptor.isSceneUseGromore() && !TextUtils.isEmpty(config.gromoreAppId)) {
            val provider = getAdProvider("gromore")
            provider?.init(app, config)
        } else {
            // Each provider is initialized only when its app id is non-empty; a provider absent
            // from the registry is skipped silently through the safe call.
            if (!TextUtils.isEmpty(config.csjAppId)) {
                val provider = getAdProvider("csj")
                provider?.init(app, config)
            }
            if (!TextUtils.isEmpty(config.bdAppId)) {
                val provider = getAdProvider("bd")
                provider?.init(app, config)
            }
            if (!TextUtils.isEmpty(config.ksAppId)) {
                val provider = getAdProvider("ks")
                provider?.init(app, config)
            }
            if (!TextUtils.isEmpty(config.gdtAppId)) {
                val provider = getAdProvider("gdt")
                provider?.init(app, config)
            }
            if (!TextUtils.isEmpty(config.oppoAppId)) {
                val provider = getAdProvider("oppo")
                provider?.init(app, config)
            }
            if (!TextUtils.isEmpty(config.fusionAppId)) {
                val provider = getAdProvider("fusion")
                provider?.init(app, config)
            }

            if (!TextUtils.isEmpty(config.fissionAppId)) {
                val provider = getAdProvider("fission")
                provider?.init(app, config)
            }

            if (!TextUtils.isEmpty(config.tanxAppId)) {
                val provider = getAdProvider("tanx")
                provider?.init(app, config)
            }

            if (!TextUtils.isEmpty(config.beiziAppId)) {
                val provider = getAdProvider("beizi")
                provider?.init(app, config)
            }
            // The hw provider is initialized without an app id check, whenever it is registered.
            val provider = getAdProvider("hw")
            provider?.init(app, config)
        }
    }

    fun loadAdnInfo() {
        // A null stored value leaves the table unchanged; malformed text makes the JSONArray
        // constructor throw JSONException, which this method does not catch.
        val adnStr: String? = StoreHelper.getAdnInfo()
        if (adnStr != null) {
            val jsonArray = JSONArray(adnStr)
            updateAdnInfo(jsonArray)
        }
    }

    /**
     * 上报联盟sdk初始化事件
     */
    fun reportSdkInit(adn: String) {
        EventReportHelper.reportADNSdkInit(adn)
    }

    /**
     * 上报联盟sdk初始化失败
     */
    fun reportSdkInitFail(adn: String, time: Long, code: Int) {
        EventReportHelper.reportADNSdkInitFail(adn, time, code)
    }

    /**
     * 上报联盟sdk初始化成功
     */
    fun reportSdkInitSuccess(adn: String, time: Long) {
        EventReportHelper.reportADNSdkInitSuccess(adn, time)
    }

    /**
     * 加载广告联盟的账号信息
     */
    fun updateAdnInfo(response: JSONArray?) {
        // Example: an array holding two objects whose adnId is "1" stores only the second, because
        // put overwrites; objects whose parsed adnId is null are dropped.
        if (response != null && response.length() > 0) {
            for (i in 0 until response.length()) {
                val adAdnInfo = AdAdnInfo()
                // optJSONObject returns null for a non-object element, and that null is passed to
                // parse as it is.
                adAdnInfo.parse(response.optJSONObject(i))
                val id: String? = adAdnInfo.adnId
                if (id != null) {
                    mAdnInfo?.put(id, adAdnInfo)
                }
            }
        }
        // Runs even when the response is null or empty, so listeners are notified on every call.
        AGGInner.instance.onStrategyUpdate()
    }

    /**
     * 更新各联盟sdk的广告有效期
     */
    fun updateProviderAdValidPeriod(bean: AdValidityBean?) {
        AdLog.print("更新sdk广告有效期")
        // A null bean does nothing. Otherwise each block below builds a map for one provider and
        // pushes it to that provider, in the same way for every provider.
        if (bean != null) {
            run {
                // LinkedHashMap keeps list order. For a duplicate adTypeStr the later entry wins,
                // e.g. entries (splash, 30) then (splash, 10) leave splash mapped to 10. A null
                // list still sends an empty map.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val csj = bean.csj

                csj?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("csj")
                // A provider that is not registered for the current scene receives no update.
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val bd = bean.bd

                bd?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("bd")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val gdt = bean.gdt

                gdt?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("gdt")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val ks = bean.ks

                ks?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("ks")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val oppo = bean.oppo

                oppo?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("oppo")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val hw = bean.hw

                hw?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("hw")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val gromore = bean.gromore

                gromore?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("gromore")
                provider?.updateValidityPeriod(map)
            }

            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val fusion = bean.fusion

                fusion?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("fusion")
                provider?.updateValidityPeriod(map)
            }

            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val fission = bean.fission

                fission?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("fission")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val tanx = bean.tanx

                tanx?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("tanx")
                provider?.updateValidityPeriod(map)
            }
            run {
                val map: MutableMap<String, Int> = LinkedHashMap()
                val beizi = bean.beizi

                beizi?.forEach {
                    map[it.adTypeStr] = it.ex
                }

                val provider = getAdProvider("beizi")
                provider?.updateValidityPeriod(map)
            }
        }
    }

    private fun loadProvider() {
        // ServiceLoader creates the implementations listed under META-INF/services for
        // IAdProvider; each is created as the iterator reaches it.
        val loader: ServiceLoader<IAdProvider> = ServiceLoader.load(IAdProvider::class.java)
        val iterator: Iterator<IAdProvider> = loader.iterator()
        iterator.forEach {
            AdLog.print("loadProvider:${it.name}")
            // 使用gromore的场景只保留gromore，否则排除gromore
            if (AGGInner.instance.interceptor.isSceneUseGromore()) {
                if (it.name == "gromore")
                    mProviderMap[it.name] = it

            } else {
                if (it.name != "gromore")
                    mProviderMap[it.name] = it
            }
        }
    }


    private fun updateAppId(initConfig: InitConfig) {

        // Each entry's key is the adnId string stored by updateAdnInfo, mapped to one InitConfig
        // field. A null appId or appSec becomes an empty string, and keys outside this list leave
        // the config unchanged. Example: key "12" with appId "x" and appSec null sets fissionAppId
        // to "x" and fissionAppKey to "".
        mAdnInfo.forEach {
            val info = it.value

            // The receiver of apply is the stored AdAdnInfo, so appId and appSec below are read
            // from that entry, while it.key is the map key.
            info?.apply {
                when (it.key) {
                    "1" -> {
                        initConfig.csjAppId = appId ?: ""
                    }

                    "2" -> {
                        initConfig.gdtAppId = appId ?: ""
                    }

                    "3" -> {
                        initConfig.bdAppId = appId ?: ""
                    }

                    "4" -> {
                        initConfig.ksAppId = appId ?: ""
                    }

                    "5" -> {
                        initConfig.oppoAppId = appId ?: ""
                    }

                    "6" -> {
                        initConfig.vivoAppId = appId ?: ""
                    }

                    "7" -> {
                        initConfig.jadAppId = appId ?: ""
                    }

                    "8" -> {
                        initConfig.iqyAppId = appId ?: ""
                    }

                    "10" -> {
                        initConfig.fusionAppId = appId ?: ""
                    }

                    "11" -> {
                        initConfig.gromoreAppId = appId ?: ""
                    }

                    "12" -> {
                        initConfig.fissionAppId = appId ?: ""
                        initConfig.fissionAppKey = appSec ?: ""
                    }

                    "13" -> {
                        initConfig.tanxAppId = appId ?: ""
                        initConfig.tanxAppKey = appSec ?: ""
                    }

                    "14" -> {
                        initConfig.beiziAppId = appId ?: ""
                    }
                }
            }
        }

        // Printed only in debug builds. The two key fields are logged as "***" when they are set
        // and as empty otherwise, so only the app ids appear in clear.
        if (AdLog.debug)
            AdLog.print("联盟sdk初始化 csjAppId=${initConfig.csjAppId}, gdtAppId=${initConfig.gdtAppId}," +
                    "bdAppId=${initConfig.bdAppId}, ksAppId=${initConfig.ksAppId}," +
                    "oppoAppId=${initConfig.oppoAppId}, vivoAppId=${initConfig.vivoAppId}," +
                    "jadAppId=${initConfig.jadAppId}, iqyAppId=${initConfig.iqyAppId}," +
                    "funsionAppId=${initConfig.fusionAppId}, gromoreAppId=${initConfig.gromoreAppId}," +
                    "fissionAppId=${initConfig.fissionAppId}, fissionAppToken=${if (TextUtils.isEmpty(initConfig.fissionAppKey)) "" else "***"}," +
                    "tanxAppId=${initConfig.tanxAppId}, tanxAppKey=${if (TextUtils.isEmpty(initConfig.tanxAppKey)) "" else "***"}," +
                    "beiziAppId=${initConfig.beiziAppId},"
            )
    }
}
