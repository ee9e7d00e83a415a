/*
 * Reads and writes app settings, flags and counters in an MMKV store with ID "config", which is
 * opened lazily and shared by every accessor. On a miss, the channel, ad config, theater id and
 * uuid lookups fall back to the Hume SDK, manifest meta-data, SPUtils or a fresh value. They then
 * keep the result, in memory for getChannel and in the store for the others, so later reads skip
 * the fallback. Day-limited prompts store the millisecond time of their last showing and compare
 * it with now through TimeDateUtils.isSameDay. syncRemoteConfig copies the ad style and link
 * whitelist out of RemoteConfig, and RemoteConfigModule calls it after every fetch, whether it
 * succeeded or failed.
 */
package com.jz.jzdj.app.config

import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.AppContextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.jz.jzdj.app.outlink.saveLinkInfo
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.data.response.GoldCoinConfig
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.remote.config.RemoteConfig
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.tencent.mmkv.MMKV
import java.util.UUID
import outlink.OutLinkInfo
import manifest.ManifestUtils

/**
 * 读取配置
 */
object ConfigPresenter {

    /**
     * SYNCHRONIZED lazy, so the store is opened once even when the first calls come from several
     * threads; MMKV itself has to be initialized before the first access.
     */
    private val kvLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MMKV.mmkvWithID("config")
    }

    private val kv: MMKV get() = kvLazy.value

    /** The config store itself, for the few counters kept beside the config. */
    fun getMmkv(): MMKV = kv

    /**
     * Seeded once from the stored flag when this object is first used. Afterwards only
     * setPersonalizeContentStatus updates it, so a write to the same key through saveValue would
     * not reach observers.
     */
    private val personalizeContentLive = MutableLiveData<Boolean>(isPersonalizeContentEnabled)

    /**
     * 保存广告配置
     */
    fun saveAdConfig(adConfigBean: AdConfigBigBean) {
        kv.encode("ad_config", adConfigBean)
    }

    /**
     * A missing config, a missing key or a null entry gives defaultValue; otherwise resolveSwitch
     * maps the stored code.
     */
    fun getAdSwitchValue(key: String, defaultValue: Boolean = false): Boolean {
        val switch = getAdConfig()?.getAdConfigSwitch() ?: return defaultValue
        if (!switch.containsKey(key)) return defaultValue
        return resolveSwitch(switch[key] ?: 0, defaultValue)
    }

    /**
     * Code 1 forces on and code 2 forces off. Any other code, including 0, defers to the caller's
     * default, so getAdSwitchValue("k", true) with code 0 returns true.
     */
    private fun resolveSwitch(switchResult: Int, defaultValue: Boolean): Boolean {
        return when (switchResult) {
            1 -> true
            2 -> false
            else -> defaultValue
        }
    }

    /**
     * 获取当前的渠道
     */
    fun getChannel(): String {
        // The Hume SDK channel is tried first, then manifest meta-data, then the literal
        // "default". The result is cached in channelName for the process, so later calls skip both
        // lookups.
        if (TextUtils.isEmpty(channelName)) {
            channelName = HumeSDK.getChannel(AppContextUtils.getAppContext()) ?: ""
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName =
                ManifestUtils.getChannelName(AppContextUtils.getAppContext(), "default") ?: "default"
        }
        return channelName
    }

    /**
     * Empty means not resolved yet; getChannel fills it.
     */
    private var channelName = ""

    /**
     * 获取渠道并保存到本地
     */
    fun getSavedChannel(): String {
        // Unlike getChannel, a stored value wins over the SDK, so the first channel found stays
        // fixed even if the SDK later reports another; the value is rewritten on every call.
        var channel = kv.decodeString("channel") ?: ""
        if (TextUtils.isEmpty(channel)) {
            channel = HumeSDK.getChannel(AppContextUtils.getAppContext()) ?: ""
        }
        if (TextUtils.isEmpty(channel)) {
            channel =
                ManifestUtils.getChannelName(AppContextUtils.getAppContext(), "default") ?: "default"
        }
        kv.encode("channel", channel)
        return channel
    }


    /**
     * apiKey 初始值，经字符替换后合并保存
     */
    fun initApiKey() {
        // The replacements must run before the concatenation; they overwrite the two fields, so
        // afterwards the fields hold the replaced text.
        applyKeyReplacements()
        saveApiKey(apiKeyPrefix + apiKeySuffix)
    }

    private var apiKeyPrefix = "API_KEY_PREFIX"
    private var apiKeySuffix = "API_KEY_SUFFIX"
    /**
     * Each entry replaces every occurrence of its key, applied in map order, so a later entry also
     * acts on text that an earlier one produced.
     */
    private val prefixReplacements = mapOf("S" to "c", "t" to "f", "a" to "9", "r" to "2")
    private val suffixReplacements = mapOf("E" to "Od", "n" to "8A", "B" to "4d")

    private fun applyKeyReplacements() {
        prefixReplacements.forEach { (old, new) ->
            apiKeyPrefix = apiKeyPrefix.replace(old, new)
        }
        suffixReplacements.forEach { (old, new) ->
            apiKeySuffix = apiKeySuffix.replace(old, new)
        }
    }


    fun saveValue(key: String, value: String) {
        kv.encode(key, value)
    }

    /**
     * 保存apikey
     */
    fun saveApiKey(key: String) {
        kv.encode("api_key_all", key)
    }

    /**
     * 获取apiKey的key
     */
    fun getApiKeyBytes(): ByteArray? {
        // A missing or empty key yields null rather than an empty array; non-empty text is encoded
        // as UTF-8.
        val apiKey = kv.decodeString("api_key_all", "")
        if (apiKey.isNullOrEmpty()) return null
        return apiKey.toByteArray()
    }

    /**
     * 获取内容分发样式
     */
    fun getLookAdStyle(): Int {
        return kv.decodeInt("look_ad_style", 0)
    }

    /**
     * 保存内容分发样式
     */
    private fun saveLookAdStyle(valueStyle: Int) {
        kv.encode("look_ad_style", valueStyle)
    }

    /**
     * 同步远程配置中的广告样式和链接白名单
     */
    fun syncRemoteConfig() {
        // This runs on both fetch success and failure, so after a failure the values come from
        // whatever RemoteConfig returns without a fresh fetch.
        saveLookAdStyle(RemoteConfig.get("ad_style", 0))
        val domainList = RemoteConfig.get("domain_list", ArrayList<String>())
        val whiteList = HashSet<String>()
        // Blank entries are dropped and duplicates collapse in the set. An empty list still saves
        // an empty set, which replaces any earlier whitelist.
        if (domainList.isNotEmpty()) {
            for (domain in domainList) {
                if (!TextUtils.isEmpty(domain)) {
                    whiteList.add(domain)
                }
            }
        }
        saveLinkWhiteList(whiteList)
    }

    /**
     * 是否初始化过友盟
     */
    fun isUmInitialized(): Boolean {
        val init = kv.decodeBool("uminit", false)
        // A legacy "1" kept by SPUtils counts as initialized and is copied into MMKV, which also
        // switches simple mode off; after that copy, the fallback lookup no longer runs.
        if (!init && SPUtils.getUserValue("uminit", "") == "1") {
            updateUmInitializedStatus(true)
            return true
        }
        return init
    }

    /** 设备信息（设备号、品牌、机型）只在同意隐私协议、友盟初始化之后采集 */
    fun canCollectDeviceInfo(): Boolean = isUmInitialized()

    fun updateUmInitializedStatus(init: Boolean) {
        kv.encode("uminit", init)
        // Only true touches simple mode: marking initialized turns simple mode off, while writing
        // false leaves it unchanged.
        if (init) {
            setSimpleModel(false)
        }
    }

    /**
     * 获取oaid
     */
    fun getOaid(): String {
        return kv.decodeString("oaid", "") ?: ""
    }

    fun saveOaid(oaid: String) {
        kv.encode("oaid", oaid)
    }

    fun isAliPayInstalled(): Boolean {
        return kv.decodeBool("user_install_AliPay", false)
    }

    fun setAliPayInstalled(boolean: Boolean) {
        kv.encode("user_install_AliPay", boolean)
    }

    fun isWechatInstalled(): Boolean {
        return kv.decodeBool("user_install_wechat", false)
    }

    fun setWechatInstalled(boolean: Boolean) {
        kv.encode("user_install_wechat", boolean)
    }

    /**
     * 是否开启个性化广告
     */
    fun isPersonalizeAdEnabled(): Boolean {
        return kv.decodeBool("personalize_ad_status", true)
    }

    fun setPersonalizeContentStatus(free: Boolean) {
        // postValue hands the value to observers later on the main thread, but the store write is
        // immediate, so isPersonalizeContentEnabled already sees the new value right after this
        // call.
        personalizeContentLive.postValue(free)
        kv.encode("personalize_content_status", free)
    }

    val isPersonalizeContentEnabled get() = kv.decodeBool("personalize_content_status", true)

    fun getPersonalizeContentLive(): MutableLiveData<Boolean> {
        return personalizeContentLive
    }

    fun setPersonalizeAdStatus(free: Boolean) {
        kv.encode("personalize_ad_status", free)
    }

    /**
     * -100 is the "no parent" sentinel, used both as the default and by the reset.
     */
    fun getWatchTheaterCycleParentId(): Int {
        return kv.decodeInt("watch_theater_cycle_parent_id", -100)
    }

    fun resetWatchTheaterCycleParentId() {
        kv.encode("watch_theater_cycle_parent_id", -100)
    }

    fun saveWatchTheaterCycleParentId(value: Int) {
        kv.encode("watch_theater_cycle_parent_id", value)
    }

    /**
     * 是否为厂商渠道
     */
    fun isVendorChannel(): Boolean {
        // Exact, case-sensitive match on the resolved channel, so a name such as "xiaomi_1" is not
        // a vendor channel.
        return when (getChannel()) {
            "xiaomi", "vivo", "honor", "oppo", "huawei", "yyb" -> true
            else -> false
        }
    }

    /**
     * Writes 0 rather than -1, so after a reset getChannelTheater returns 0 and does not read the
     * manifest again.
     */
    fun resetChannelTheater() {
        kv.encode("channel_theater", 0)
    }

    fun getChannelTheater(): Int {
        var theaterId = kv.decodeInt("channel_theater", -1);
        // -1 means never resolved. Only then is the manifest meta-data read, and its result is
        // stored.
        if (theaterId == -1) {
            // A missing entry gives 0. Text that is not an integer makes toInt throw, which also
            // gives 0.
            theaterId = try {
                ManifestUtils.getMetaData(AppContextUtils.getAppContext(), "theater_id")
                    ?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            kv.encode("channel_theater", theaterId);
        }
        return theaterId;
    }

    fun getOpenWelfareWithClick(): Int {
        return kv.decodeInt("is_open_welfare_with_click", 1)
    }

    fun saveOpenWelfareWithClick(value: Int) {
        kv.encode("is_open_welfare_with_click", value)
    }

    fun saveUuid(uuid: String) {
        kv.encode("uuid", uuid)
    }

    fun getUuid(): String {
        var uuid = kv.decodeString("uuid", "") ?: ""
        if (TextUtils.isEmpty(uuid)) {
            // Generated once and persisted, so the same id is returned across restarts until the
            // store is cleared.
            uuid = "randomUUID_${UUID.randomUUID()}"
            saveUuid(uuid)
        }
        return uuid
    }

    /**
     * Runs only while the flag is unset. It parses the channel for a delivery link such as
     * "xx_type11_id5_tid7", and types 1 and 11 save an OutLinkInfo.
     */
    fun handleDeliveryDeepLink() {
        if (kv.decodeBool("delivery_teenager_dialog", false)) {
            return
        }
        try {
            val ch = getChannel()
            // A cheap substring check before the regex; a channel lacking either word goes
            // straight to setting the flag.
            if (ch.contains("id") && ch.contains("type")) {
                // 匹配 type(\d+)_id(\d+)(_tid(\d+))?
                val regex = Regex("type(\\d+)_id(\\d+)(?:_tid(\\d+))?")
                val match = regex.find(ch)

                if (match != null) {
                    val type = match.groupValues[1]      // type值
                    val id = match.groupValues[2]        // id值
                    // When the optional group is absent, groupValues holds an empty string rather
                    // than null, hence the isNotEmpty checks.
                    val tid = match.groupValues[3]       // tid值（可能为空）

                    when (type) {
                        "1" -> {
                            if (id.isNotEmpty()) {
                                saveLinkInfo(OutLinkInfo(id.toInt(), 0, "", 0, 0))
                                // A successful save returns without setting the flag, so the link
                                // is saved again on each call until markTeenagerDialogShown
                                // runs.
                                return
                            }
                        }

                        "11" -> {
                            // For example, "type11_id5_tid7" saves OutLinkInfo(7, 5, …) and
                            // "type11_id5" saves OutLinkInfo(0, 5, …). As in the type 1 branch,
                            // returning leaves the flag unset.
                            if (id.isNotEmpty()) {
                                if (tid.isNotEmpty()) {
                                    saveLinkInfo(OutLinkInfo(tid.toInt(), id.toInt(), "", 0, 0))
                                } else {
                                    saveLinkInfo(OutLinkInfo(0, id.toInt(), "", 0, 0))
                                }
                                return
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached on no match, on an unknown type, or on an exception such as an id too large for
        // toInt; once set, the flag stops later calls at the first check.
        kv.encode("delivery_teenager_dialog", true)
    }

    fun markTeenagerDialogShown() {
        kv.encode("delivery_teenager_dialog", true)
    }

    fun saveLinkWhiteList(whiteList: MutableSet<String>) {
        kv.encode("link_white_list", whiteList)
    }

    fun setNeedShowTeenagerDialog(show: Boolean) {
        kv.encode("need_show_teenager_dialog", show)
    }

    /**
     * 是否需要展示青少年模式弹窗
     */
    fun getNeedShowTeenagerDialog(): Boolean {
        return kv.decodeBool("need_show_teenager_dialog", false)
    }

    /** The new-user login text, read back by the one-key auth page under the same key */
    fun saveLoginText(bean: LoginTextBean) {
        kv.encode("login_text", bean)
    }

    fun markNotFirstOpen() {
        kv.encode("is_first_open", false)
    }

    /**
     * Puts the new-user markers back to their start values, both here and in the SPUtils global
     * values; afterwards isFirstOpen returns true again.
     */
    fun resetNewUserState() {
        kv.encode("is_first_open", true)
        kv.encode("is_show_new_login_dialog", 0)
        SPUtils.putGlobalValue("new_user_red_packet_cant_show", false)
        SPUtils.putGlobalValue("new_user_red_packet_dialog_showed", false)
    }

    /**
     * 获取广告配置
     */
    fun getAdConfig(): AdConfigBigBean? {
        // The MMKV copy is preferred. On a miss, the SPUtils copy, if any, is written into MMKV so
        // the next read skips the fallback; null is returned only when both are empty.
        var ad = kv.decodeParcelable("ad_config", AdConfigBigBean::class.java)
        if (ad == null) {
            //本地做一层偏好缓存
            ad = SPUtils.getParcelable("ad_config", AdConfigBigBean::class.java) ?: return null
            saveAdConfig(ad)
        }
        return ad
    }

    /**
     * 获取广告配置项
     */
    fun getAdConfigByTrigger(trigger: Int): AdConfigBean? {
        return getAdConfig()?.getAdConfigBeanByTrigger(trigger)
    }


    /**
     * 获取剧场首页右滑弹窗是否可用
     */
    fun getSwiptDialogEnable(): Boolean {
        return kv.decodeBool("is_show_swipe_dialog", true)
    }

    fun hideSwipeDialog() {
        kv.encode("is_show_swipe_dialog", false)
    }

    fun isFirstOpen(): Boolean {
        return kv.decodeBool("is_first_open", true)
    }

    /**
     * 是否为精简模式
     */
    fun isSimpleModel(): Boolean {
        return kv.decodeBool("is_simple_model", false)
    }

    /**
     * 设置精简模式
     */
    fun setSimpleModel(enable: Boolean) {
        kv.encode("is_simple_model", enable)
    }

    /**
     * 获取广告点击次数上限
     * 无配置则默认三次
     */
    fun getAdClickLimitCount(trigger: Int): Int {
        val adConfig = getAdConfig()

        val adLimitCount =
            adConfig?.getAdConfigBeanByTrigger(trigger)?.ad_click_limit_count
                ?: 3

        // A missing config, trigger entry or field gives 3, and so does any value of 0 or below: 5
        // stays 5, while 0 and -2 become 3.
        return if (adLimitCount > 0) adLimitCount else 3
    }

    /**
     * 是否允许第一次进入应用时插插屏/开屏广告
     */
    fun getSplashFirstBlock(): Boolean {
        return getAdConfig()?.getSplashFirstBlockSwitch() ?: false
    }

    /**
     * 设置第一次启动广告
     */
    fun setFirstOpenSplashAd() {
        kv.encode("daily_first_splash_ad_time", System.currentTimeMillis())
    }

    /**
     * 重置第一次启动广告
     */
    fun restFirstOpenSplashAd() {
        kv.encode("daily_first_splash_ad_time", 0)
    }

    /**
     * 是否可以显示第一次开启广告
     */
    fun getFirstOpenSplashAd(): Boolean {
        // True when the stored time is not on the current day; a never-set key reads 0, so the
        // first check on a fresh install is true.
        val dailyFirstSplashAdTime =
            kv.decodeLong("daily_first_splash_ad_time", 0)
        return !TimeDateUtils.isSameDay(
            dailyFirstSplashAdTime,
            System.currentTimeMillis()
        )
    }

    /**
     * 是否可以显新用户登录弹窗
     */
    fun isShowNewLoginDialog(): Boolean {
        // The same day gate as the splash check, keyed on the time that markNewLoginDialogShown
        // stored.
        val showNewLoginDialogValue =
            kv.decodeLong("is_show_new_login_dialog", 0L)
        return !TimeDateUtils.isSameDay(
            showNewLoginDialogValue,
            System.currentTimeMillis()
        )
    }

    /**
     * 标记当前已经展示了新用户登录弹窗
     */
    fun markNewLoginDialogShown() {
        kv.encode("is_show_new_login_dialog", System.currentTimeMillis())
    }

    /**
     * 获取热启动触发间隔（毫秒）
     */
    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead")
    )
    /**
     * The remote value is in seconds, multiplied in Long: 30 becomes 30000 ms.
     */
    fun getWarmStartTriggerIntervalMillis(): Long {
        return RemoteConfig.get("ad_config", AdTimeConfig())
            .warm_start_trigger_interval.toLong() * 1000L
    }

    /**
     * 获取金币周期时长（毫秒）
     */
    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead")
    )
    fun getGoldCycleMillis(): Int {
        val maxCapacity = RemoteConfig.get("gold_coin_config", GoldCoinConfig(60))
            .goldCycleLength
        // Non-positive cycle lengths fall back to 60 seconds, giving 60000 ms; 45 gives 45000.
        return (if (maxCapacity > 0) maxCapacity else 60) * 1000
    }

    fun getUmInitValue(key: String): String {
        return kv.decodeString(key, "") ?: ""
    }

    /**
     * 今天是否已经上报了第三方应用列表
     */
    fun isReportThirdAppListMmkv(): Boolean {
        // True when the last report time falls on the current day; a never-set 0 gives false, so
        // the first check leads to a report.
        val lastTime = kv.decodeLong("report_other_app_at_today", 0L)
        return TimeDateUtils.isSameDay(lastTime, System.currentTimeMillis())
    }

    /**
     * 本地存储已经上报了第三方应用列表，存储当天的时间戳，
     * 用于每天只上报一次App列表
     */
    fun saveReportThirdAppListMmkv() {
        kv.encode("report_other_app_at_today", System.currentTimeMillis())
    }


    /**
     * 详情页广告已经展示的次数
     */
    fun getAdShowCountInDetail(): Int {
        return kv.decodeInt("detail_ad_show_count", 0)
    }


    /**
     * 剧场详情页会员展示间隔
     */
    @Deprecated(
        message = "deprecated",
        replaceWith = ReplaceWith("use [RemoteConfig.getValue(key, defaultValue)] instead")
    )
    fun getDetailVipShowInterval(): Int {
        return RemoteConfig.get("ad_config", AdTimeConfig())
            .theater_detail_page_vip_show_interval
    }

    /**
     * 增加详情页广告展示次数
     */
    fun addAdShowCountInDetail() {
        val curCount = getAdShowCountInDetail() + 1
        kv.encode("detail_ad_show_count", curCount)
    }


    /**
     * 剧场底部feed刷新间隔(ad_configBean)
     */
    fun getBottomFeedsRefreshInterval(): Int {
        // Uses trigger 13's entry. A missing entry or field, or a value of 0, gives 600, while
        // negative values pass through unchanged.
        return getAdConfigByTrigger(13)
            ?.theater_detail_page_bottom_feeds_refresh_interval
            ?.takeIf { it != 0 }
            ?: 600
    }

    /**
     * 当天是否已经展示过会员挽留弹窗
     */
    fun isShowVipRetainGoodsAtToday(): Boolean {
        // True only if showedVipRetainGoodsAtToday ran earlier on the current day; a never-set 0
        // gives false.
        val lastTime = kv.decodeLong("show_vip_retain_goods_at_today", 0L)
        return TimeDateUtils.isSameDay(lastTime, System.currentTimeMillis())
    }

    /**
     * 记录当天已经展示过会员挽留弹窗
     */
    fun showedVipRetainGoodsAtToday() {
        kv.encode("show_vip_retain_goods_at_today", System.currentTimeMillis())
    }

    /**
     * 0 means not read yet. getFontScale keeps the first reading for the whole process, so a later
     * change of the system setting is not seen.
     */
    private var fontScale = 0f

    /**
     * 获取系统字体缩放比例，首次读取后缓存
     */
    fun getFontScale(): Float {
        var scale = fontScale
        // Settings.System.getFloat returns 1.0 when the system has no font_scale entry.
        if (scale <= 0f) {
            scale = Settings.System.getFloat(
                AppContextUtils.getAppContext().contentResolver,
                "font_scale",
                1.0f
            )
            fontScale = scale
        }
        return scale
    }
}
