/*
 * Keeps ad settings, strategy strings and per-scene flags in one private SharedPreferences file,
 * with per-scene strategies falling back to text files bundled as assets. Every accessor goes
 * through getSp, which opens the file from the application held by AGGInner; while that is null,
 * reads return their defaults. saveAdConfig and getAdConfig share one key scheme: the scene name,
 * prefixed with first_ for the predownload variant.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.jz.ad.core.AGGInner

import java.util.concurrent.ConcurrentHashMap

object StoreHelper {

    private const val SP_NAME = "jzad"

    private const val DEFAULT_STRATEGY_FILE_NAME_PRE = "def_strategy_"

    private const val KEY_STRATEGY_FULL_UPDATE_MSEC = "next_strategy_full_update_ts"

    private const val KEY_IS_REQ_STRATEGY = "isFirstRequestStrategy"

    private const val KEY_FIRST_REQ_STRATEGY = "first_"

    private const val KEY_AD_UNIVERSAL_STRATEGY = "ad_universal_config"

    private const val KEY_AD_VALID_PERIOD = "ad_valid_period"

    private const val KEY_IS_FIRST_LOAD = "isFirstLoadAd"

    private const val KEY_IS_FIRST_REQUEST_PREFIX = "isFirstRequest_"

    private var mSp: SharedPreferences? = null

    /**
     * key: （first_ 前缀）+ adScene
     */
    private val mDefaultStrategyMap by lazy { ConcurrentHashMap<String, String>() }

    fun getNextStrategyFullUpdateTs(): Long {
        return getSp()?.getLong(KEY_STRATEGY_FULL_UPDATE_MSEC, 0) ?: 0L
    }

    fun saveNextStrategyFullUpdateTs(nextTs: Long) {
        getSp()?.edit()?.putLong(KEY_STRATEGY_FULL_UPDATE_MSEC, nextTs)?.apply()
    }

    fun isReqFirstStrategy(): Boolean {
        return getSp()?.getBoolean(KEY_IS_REQ_STRATEGY, false) ?: false
    }

    /**
     * Only writes the flag as true; isReqFirstStrategy reads it back.
     */
    fun isAlreadyGetFirstStrategy() {
        getSp()?.edit()?.putBoolean(KEY_IS_REQ_STRATEGY, true)?.apply()
    }

    fun saveAdConfig(adScene: String?, isForPredownload: Boolean, strategy: String?) {
        // A null scene saves nothing; with isForPredownload, scene splash is stored under
        // first_splash, and a null strategy removes the key.
        var savedKey = adScene ?: return
        savedKey = if (isForPredownload) "${KEY_FIRST_REQ_STRATEGY}$savedKey" else savedKey
        getSp()?.edit()?.putString(savedKey, strategy)?.apply()
    }

    fun getAdConfig(adScene: String?, isForPredownload: Boolean): String? {
        if (TextUtils.isEmpty(adScene)) {
            return null
        }
        var mapKey = if (isForPredownload) "${KEY_FIRST_REQ_STRATEGY}$adScene" else adScene ?: return null
        var strategy: String? = getSp()?.getString(mapKey, null)
        if (TextUtils.isEmpty(strategy)) {
            // Only non-null asset contents are cached, so a scene with no asset file is looked up
            // in assets again on every call.
            strategy = if (mDefaultStrategyMap.containsKey(mapKey)) {
                mDefaultStrategyMap[mapKey]
            } else {
                getDefaultStrategy(mapKey)?.apply {
                    // For key first_splash the asset read is def_strategy_first_splash.dat.
                    mDefaultStrategyMap[mapKey!!] = this
                }
            }
        }
        return strategy
    }

    fun saveAdUniversalConfig(strategy: String?) {
        getSp()?.edit()?.putString(KEY_AD_UNIVERSAL_STRATEGY, strategy)?.apply()
    }

    fun getAdUniversalConfig(): String? {
        return getSp()?.getString(KEY_AD_UNIVERSAL_STRATEGY, null)
    }

    fun saveAdValidPeriodConfig(strategy: String?) {
        getSp()?.edit()?.putString(KEY_AD_VALID_PERIOD, strategy)?.apply()
    }

    fun getAdValidPeriodConfig(): String? {
        return getSp()?.getString(KEY_AD_VALID_PERIOD, null)
    }

    fun setFirstLoadAd(isFirst: Boolean) {
        getSp()?.edit()?.putBoolean(KEY_IS_FIRST_LOAD, isFirst)?.apply()
    }

    fun isFirstLoadAd(): Boolean {
        return getSp()?.getBoolean(KEY_IS_FIRST_LOAD, true) ?: true
    }

    fun isFirstRequest(adScene: String): Boolean {
        if (TextUtils.isEmpty(adScene)) {
            return false
        }
        // A scene never consumed reads true, but when prefs are unavailable the answer is false.
        return getSp()?.getBoolean("${KEY_IS_FIRST_REQUEST_PREFIX}$adScene", true) ?: false
    }

    fun consumeFirstRequest(adScene: String) {
        if (TextUtils.isEmpty(adScene)) {
            return
        }
        getSp()?.edit()?.putBoolean("${KEY_IS_FIRST_REQUEST_PREFIX}$adScene", false)?.apply()
    }

    fun cleanLocalStrategy(context: Context?) {
        AdLog.print("cleanLocalStrategy")
        (getSp() ?: context?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE))?.edit()?.clear()?.apply()
    }

    fun saveAdnInfo(info: String?) {
        // While no prefs are available, the save is dropped
        // and reads return null.
        getSp()?.edit()?.putString("adn_info", info)?.apply()
    }

    fun getAdnInfo(): String? {
        return getSp()?.getString("adn_info", null)
    }

    private fun getSp(): SharedPreferences? {
        // Cached only once non-null, so a missing application is retried on the next call.
        if (mSp == null) {
            mSp = AGGInner.getInstance().app?.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }
        return mSp
    }

    private fun getDefaultStrategy(adScene: String?): String? {
        val fileName = "${DEFAULT_STRATEGY_FILE_NAME_PRE}${adScene}.dat"
        return try {
            val app = AGGInner.getInstance().app ?: run {
                AdLog.print(adScene, "application is null")
                return null
            }
            app.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            AdLog.print(adScene, "默认策略 ${fileName} 文件找不到")
            null
        }
    }

}
