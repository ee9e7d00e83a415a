/*
 * Starts the app's third-party SDKs once per process and loads, or reloads, the configs that the
 * splash and ad features wait on. initSdks does nothing outside the main process or before
 * ConfigPresenter.isUmInitialized() is true. Its first full run starts analytics, ads, AppLog, the
 * security SDK, one brand-chosen push service, WeChat, Bugly and the video SDK. Every run, first
 * or later, then requests the ad config, the AB id, the user config and the remote config.
 * initAdConfig publishes the splash ad id, or "-10000", through adIdLiveData, and the loading
 * flags and sdkInitialized are shared state that make overlapping calls return early instead of
 * queueing work.
 */
package com.jz.jzdj.app

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.jz.ad.JzAGGAds
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.RemoteConfigModule
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.outlink.isBlocked
import com.jz.jzdj.app.outlink.outLinkState
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.presenter.OldABTestRequester
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.data.response.AdFreeConfig
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.push.other.OtherPushPlatform
import com.jz.jzdj.push.xiaomi.XiaoMiPushLogger
import com.jz.jzdj.share.ShareUtils
import com.jz.remote.config.RemoteConfig
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.gson
import com.lib.common.util.TimeDateUtils
import com.pandora.common.applog.AppLogWrapper
import com.pandora.ttlicense2.LicenseManager
import com.pandora.vod.VodSDK
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.util.VivoPushException
import com.volcengine.mobsecBiz.metasec.ml.MSConfig
import com.volcengine.mobsecBiz.metasec.ml.MSManagerUtils
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient
import app.common.AppContextUtils
import com.jz.jzdj.data.repository.ABTestRepository
import app.common.logInfo
import app.config.listener.ConfigCallbackHub
import app.config.listener.ConfigLogListener
import app.config.listener.ConfigListener
import app.remoteconfig.ConfigSetting
import honor.HonorCallback
import honor.HonorTokenCallback
import httpclient.OkHttpHolder
import app.push.huawei.HuaweiPushPlatform
import huawei.HuaweiPushThread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.jz.jzdj.log.AppLifecycleListener
import app.lifecycle.TokenObserver
import okhttp3.OkHttpClient
import oppo.OppoRegisterCallback
import oppo.OppoRegisterCallbackWrapper
import app.util.PhoneUtils as ProcessUtils
import app.push3.PushStateListener
import app.push3.VivoPushPlatform
import vodconfig.LicenseLoader
import vodconfig.LogConfig
import vodconfig.PandoraConfig
import vodenv.PandoraManager
import vodlog.AppLogSwitch
import vodstats.PandoraStats
import wechat.WeXinHelperHolder
import app.push4.XiaomiPushPlatform
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.Locale

object AppInitHelper {
    /**
     * All background work here runs in this scope; both launches start UNDISPATCHED, so their code
     * up to the first suspension runs on the caller's thread before launch returns.
     */
    private val scope = netRequestScope()
    /**
     * True while an ad-config load is in flight; initAdConfig returns early while it is set, so an
     * overlapping call is dropped, not queued. It is cleared on every path that posts to
     * adIdLiveData.
     */
    private var adConfigLoading = false

    /**
     * Same guard for initABId; it is cleared once requestABId returns, which also happens after a
     * failed request because requestABId catches exceptions.
     */
    private var abIdLoading = false
    /**
     * Set at the start of initSdks' first full run, before any SDK starts, so isInitFinished turns
     * true while that run is still going and later calls take only the config path.
     */
    private var sdkInitialized: Boolean = false
    /**
     * Millis of the last AB id request; it starts at 0, so the first requestABId can never fall
     * inside the 60-second window.
     */
    private var lastAbIdRequestTime: Long = 0
    // The device token that the security SDK hands to TokenObserver; sent as "dev_token".
    @JvmField
    var lastAdId = ""
    /**
     * Written only by initAdConfig, always with an ad id or "-10000".
     */
    val adIdLiveData = MutableLiveData<String>()

    fun isInitFinished(): Boolean = sdkInitialized

    fun getDevToken(): String = lastAdId

    /**
     * The splash ad's id once the ad config has come ("-10000": no ad). A later load that finds the
     * same id does not hand it to the splash a second time.
     */
    fun initResult(): LiveData<String> = adIdLiveData.distinctUntilChanged()

    /**
     * Main process at start: with consent already given the SDKs start now; else [onAgreed] starts
     * them.
     */
    fun initMainProcess() {
        initSdks()
    }

    /**
     * A later start's splash: the ad config is asked for again, for [initResult].
     */
    fun startInit() {
        initAdConfig()
    }

    /**
     * A user has logged in: the ad config, which needs one, is asked for now.
     */
    fun onUserReady() {
        initAdConfig()
    }

    /**
     * The user has just agreed to the privacy policy: what waited for consent starts.
     */
    fun onAgreed() {
        AppInitImpl().initAfterConsent()
        initSdks()
    }
    private suspend fun requestABId() {
        // Skipped only when an AB id is already known and the last request began at most 60 000 ms
        // ago: with a request at t, a call at t+30 s returns here and one at t+61 s asks again.
        // With no AB id, every call asks.
        if (!TextUtils.isEmpty(ABTestPresenter.getAbId()) && System.currentTimeMillis() - lastAbIdRequestTime <= 60 * 1000) {
            "在有AB_ID配置的情况下，热启动60秒内不再请重复请求广告".logInfo("anr debug")
            return
        }
        // Stamped before the request, so a failed request also opens the 60-second window.
        lastAbIdRequestTime = System.currentTimeMillis()
        try {
            val abIDBean = ABTestRepository.fetchAbId().await()
            val abId = abIDBean.ab_id ?: ""
            // An empty or null ab_id leaves the stored AB id as it was; a non-empty one is written
            // both to oldKv under "ab_id" and to ABTestPresenter.
            if (!TextUtils.isEmpty(abId)) {
                ABTestPresenter.oldKv.encode("ab_id", abId)
                ABTestPresenter.setAbId(abId)
            }
            "AB_ID配置请求成功".logInfo("anr debug")
        } catch (e: Exception) {
            "AB_ID配置请求失败".logInfo("anr debug")
            e.printStackTrace()
        }
    }

    fun initABId() {
        // Runs only in the main process and once ConfigPresenter.isUmInitialized() is true;
        // otherwise the call is dropped, and initSdks calls it again on each run.
        if (!ProcessUtils.isMainProcess(AppContextUtils.getAppContext())) {
            return
        }
        if (!ConfigPresenter.isUmInitialized()) {
            return
        }
        if (abIdLoading) return
        abIdLoading = true

        // UNDISPATCHED: the 60-second check and the timestamp in requestABId happen before this
        // call returns, up to the first await.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            requestABId()
            abIdLoading = false
        }
    }

    /**
     * 广告初始化
     */
    fun initAdConfig() {
        // Without a logged-in user nothing is posted, so initResult keeps its last value;
        // onUserReady calls again after login.
        if (User.get() == null) {
            return
        }
        if (adConfigLoading) return
        adConfigLoading = true

        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // 使用 launch 来并行执行请求和超时
            val request = launch { ADConfigPresent.requestAdConfig() }

            // Null if join has not finished within 5000 ms. The timeout cancels only the join, so
            // the request job keeps running while this load has already posted its fallback.
            val result = withTimeoutOrNull(5000) { // 5秒超时
                request.join()
                // 如果在超时之前完成，则表示成功
                true
            }

            // A timeout posts "-10000" at once, so an observer of initResult is not left waiting
            // much past five seconds.
            if (result == null || !result) { // 超时或失败
                adIdLiveData.value = "-10000"
                adConfigLoading = false
                return@launch
            }

            // The config is read from ConfigPresenter after the request, not from any return value
            // of the request.
            val adConfigBigBean = ConfigPresenter.getAdConfig()
            if (adConfigBigBean == null) {
                "无广告配置".logInfo("anr debug")
                adIdLiveData.value = "-10000"
                adConfigLoading = false
            }else{
                "有广告配置".logInfo("anr debug")
                // Only the config for trigger 3 is used; its ad_id is posted when that config
                // exists and outLinkState() is not blocked, and every other case posts "-10000".
                val adConfigBean = adConfigBigBean.getAdConfigBeanByTrigger(3)
                if (adConfigBean != null && !outLinkState().isBlocked()) {
                    "拿到了需要的配置".logInfo("anr debug")
                    "adConfigBean.ad_id:${adConfigBean.ad_id}".logInfo("anr debug")
                    adConfigLoading = false
                    adIdLiveData.value = adConfigBean.ad_id
                } else {
                    adConfigLoading = false
                    adIdLiveData.value = "-10000"
                    "无有效的广告配置".logInfo("anr debug")
                }
            }
        }
    }

    /**
     * Each call registers a new listener object on ConfigCallbackHub; ActionLogger.init runs
     * whether the config load succeeds or fails.
     */
    private fun initGlobalConfig() {
        ConfigCallbackHub.addListener(object : ConfigListener {
            override fun onSuccess() {
                ActionLogger.init()
                // The ad-free countdown is set only for a user with a positive
                // device_register_timestamp.
                if ((User.get()?.device_register_timestamp ?: 0L) > 0) {
                    // A missing "ad_free_config" falls back to duration 0 and no scenes.
                    val adFreeConfig = RemoteConfig.get("ad_free_config", AdFreeConfig(0L, ArrayList<String>()))
                    //换算当前时间和判断设备注册时间那个更长
                    val current =
                        (User.get()?.device_register_timestamp ?: 0L) + adFreeConfig.duration_seconds
                    val serviceTime = ServerTimePresent.getServiceTime() / 1000
                    // Countdown in seconds = registration time + ad-free duration − server time.
                    // For example, registration at 1 000 000 s, 86 400 s allowed and server time 1
                    // 050 000 000 ms (1 050 000 s) leave 36 400 s; past the end it goes negative.
                    val time = current - serviceTime
                    JumpAdPresenter.countdownSeconds = time
                    val msg = "免广告时长 = ${JumpAdPresenter.countdownSeconds}"
                    if (LogSwitch.adLog) {
                        Log.e("TMe_GroMore_Info", msg)
                    } else {
                        msg.logInfo("TMe_GroMore_Info")
                    }
                    // current is in seconds, so it is multiplied by 1000 for formatting as a date.
                    val msg2 = "免广告到期时间时长 = ${
                        TimeDateUtils.formatTimeWithPattern(
                            current * (1000),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }"
                    if (LogSwitch.adLog) {
                        Log.e("TMe_GroMore_Info", msg2)
                    } else {
                        msg2.logInfo("TMe_GroMore_Info")
                    }
                    // Only this path sets jumpSources; the user-set listener below recomputes the
                    // countdown and restarts the timer but keeps the scenes set here.
                    JumpAdPresenter.jumpSources =
                        (adFreeConfig.scenes ?: arrayListOf<String>()) as ArrayList<String>
                    JumpAdPresenter.startTimer()
                }
                // Each onSuccess adds another user-set listener, so the countdown is recomputed
                // whenever User reports a newly set user.
                User.addUserSetListener {
                    if ((User.get()?.device_register_timestamp ?: 0L) > 0) {
                        val adFreeConfig = RemoteConfig.get("ad_free_config", AdFreeConfig(0L, ArrayList<String>()))
                        //换算当前时间和判断设备注册时间那个更长
                        val current =
                            (User.get()?.device_register_timestamp
                                ?: 0L) + adFreeConfig.duration_seconds
                        val serviceTime = ServerTimePresent.getServiceTime() / 1000
                        val time = current - serviceTime
                        JumpAdPresenter.countdownSeconds = time
                        val msg = "免广告时长 = ${JumpAdPresenter.countdownSeconds}"
                        if (LogSwitch.adLog) {
                            Log.e("TMe_GroMore_Info", msg)
                        } else {
                            msg.logInfo("TMe_GroMore_Info")
                        }
                        val msg2 = "免广告到期时间时长 = ${
                            TimeDateUtils.formatTimeWithPattern(
                                current * (1000),
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        }"
                        if (LogSwitch.adLog) {
                            Log.e("TMe_GroMore_Info", msg2)
                        } else {
                            msg2.logInfo("TMe_GroMore_Info")
                        }
                        JumpAdPresenter.startTimer()
                    }
                }
            }

            override fun onFailure() {
                ActionLogger.init()
            }
        })
    }

    fun initSdks() {
        // Both gates return silently; initMainProcess and onAgreed both reach here, so the first
        // call that passes them does the full run.
        if (!ProcessUtils.isMainProcess(AppContextUtils.getAppContext())) {
            return
        }
        if (!ConfigPresenter.isUmInitialized()) {
            return
        }
        // Short path for every call after the first full run: only the config steps that also end
        // the first run.
        if (sdkInitialized) {
            initAdConfig()
            OldABTestRequester.initABTestConfig()
            initABId()
            // Each pass adds another AppLifecycleListener, ConfigLogListener and global-config
            // listener to the hub.
            ConfigCallbackHub.addListener(AppLifecycleListener())
            UserConfig.fetch()
            initGlobalConfig()
            ConfigCallbackHub.addListener(ConfigLogListener())
            val configUrl = NetUrl.BFF_URL + "v1/config/common_config"
            val httpHolder = OkHttpHolder.instance
            // The shared client is built only if the holder has none, so a client set earlier
            // elsewhere is reused.
            if (httpHolder.client == null) {
                httpHolder.client = OkHttpClient.Builder().build()
            }
            val setting = ConfigSetting(
                configUrl,
                gson,
                httpHolder.client!!,
                RemoteConfigModule.store
            )
            // RemoteConfig creates at most one instance, also for concurrent callers.
            RemoteConfig.initialize(setting, ConfigCallbackHub)
            return
        }
        // Set before the SDKs start; if a step below throws, later calls still see true and take
        // only the short path above.
        sdkInitialized = true
        val start = System.currentTimeMillis()
        val application = AppContextUtils.getAppContext()
        val context = AppContextUtils.getAppContext()
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            ConfigPresenter.getSavedChannel(),
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_PUSH_SECRET"
        )
        // A null OAID is stored as an empty string.
        UMConfigure.getOaid(context) { ConfigPresenter.saveOaid(it ?: "") }
        //采集进程数据
        UMConfigure.setProcessEvent(true)
        //开启友盟页面自动采集功能
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //msaOAID
        MsaOaidHelper.initSDK()
        val adContext = AppContextUtils.getAppContext()
        // preInit runs before AdManager.init2, both on the application context.
        JzAGGAds.getInstance().preInit(adContext)
        AdManager.init2(adContext)

        // appId和appKey填入申请到的值，请注意保密
        val initConfig =
            InitConfig("YOUR_APPLOG_APP_ID", "mxdj_android")
        initConfig.setUriConfig(UriConfig.createUriConfig(0))
        // AppLog's own log lines are dropped, as MediaLogHelper's logger did.
        initConfig.setLogger { _, _ -> }
        //关闭abTest
        initConfig.setAbEnable(false)
        initConfig.setAutoStart(true)
        AppLog.init(AppContextUtils.getAppContext(), initConfig)

        //抖信初始化
        val builder: MSConfig.Builder = MSConfig.Builder(
            "YOUR_MS_APP_ID",
            "YOUR_MS_LICENSE",
            99999
        ).setChannel(ConfigPresenter.getChannel()).addDataObserver(TokenObserver())
        MSManagerUtils.init(AppContextUtils.getAppContext(), builder.build())
        MSManagerUtils.initToken("YOUR_MS_APP_ID")
        val pushContext = AppContextUtils.getAppContext()
        // 推送处理
        val brand = Build.BRAND
        // An empty BRAND falls back to MANUFACTURER, and the result is lowercased; for example,
        // "Redmi" becomes "redmi" and takes the Xiaomi branch.
        var manufacturer = brand
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = Build.MANUFACTURER
        }
        manufacturer =
            manufacturer?.lowercase(Locale.getDefault()) ?: ""
        // The branches are tried in order and exactly one push service registers: Xiaomi family by
        // name, then HeytapPushManager if it reports support, then vivo's PushClient, then Honor,
        // then Huawei, and OtherPushPlatform last.
        if (manufacturer == "xiaomi" || manufacturer == "redmi" || manufacturer == "blackshark") {
            val xiaomiPlatform = XiaomiPushPlatform()
            // Always true here, since initSdks has already returned outside the main process.
            if (ProcessUtils.isMainProcess(pushContext)) {
                MiPushClient.registerPush(
                    pushContext,
                    "YOUR_XIAOMI_APP_ID",
                    "YOUR_XIAOMI_APP_KEY"
                )
                Logger.setLogger(pushContext, XiaoMiPushLogger())
            }
            "register xiaomi".logInfo("Push_PushManager")
        } else if (HeytapPushManager.isSupportPush(pushContext)) {
            val callback = OppoRegisterCallback()
            HeytapPushManager.init(pushContext, LogSwitch.isLogSwitchStatus())
            HeytapPushManager.register(
                pushContext,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET",
                OppoRegisterCallbackWrapper(callback)
            )
            "register oppo".logInfo("Push_PushManager")
        } else if (PushClient.getInstance(pushContext).isSupport()) {
            val vivoPlatform = VivoPushPlatform()
            // A failed initialize is only printed; turnOnPush below still runs.
            try {
                val build = PushConfig.Builder() //设置用户是否同意隐私声明
                    .agreePrivacyStatement(true)
                    .build()
                PushClient.getInstance(pushContext).initialize(build)
            } catch (e: VivoPushException) {
                e.printStackTrace()
            }
            PushClient.getInstance(pushContext.applicationContext).turnOnPush(
                PushStateListener(pushContext, vivoPlatform)
            )
            "register vivo".logInfo("Push_PushManager")
        } else {
            val isSupport = HonorPushClient.getInstance().checkSupportHonorPush(
                AppContextUtils.getAppContext()
            )
            // This uses the raw BRAND, not the lowercased fallback, matched ignoring case, and
            // Honor push must also report support.
            if (brand.contains("honor", true) && isSupport
            ) {
                val honorCallback = HonorCallback()
                Log.i(honorCallback.tag, "register: 荣耀初始化")
                HonorPushClient.getInstance().init(AppContextUtils.getAppContext(), true)

                HonorPushClient.getInstance()
                    .getPushToken(HonorTokenCallback(honorCallback))
                "register Honor".logInfo("Push_PushManager")
            } else {
                var isHuawei = brand.contains("huawei", true)
                if (!isHuawei) {
                    val versionEmui = HuaweiPushPlatform.getSystemProperty("ro.build.version.emui")
                    val platformVersion = HuaweiPushPlatform.getSystemProperty("hw_sc.build.platform.version")
                    // Without a Huawei brand, either system property being non-empty counts as
                    // Huawei; only when both are empty does OtherPushPlatform take over.
                    isHuawei = !(TextUtils.isEmpty(versionEmui) && TextUtils.isEmpty(
                        platformVersion
                    ))
                }
                if (isHuawei) {
                    val huaweiPlatform = HuaweiPushPlatform()
                    val thread = HuaweiPushThread(huaweiPlatform)
                    // Huawei registration runs on its own thread, so initSdks does not wait for
                    // it.
                    thread.start()
                    "register Huawei".logInfo("Push_PushManager")
                } else {
                    val otherPlatform = OtherPushPlatform()
                    otherPlatform.register(pushContext)
                    "register Other".logInfo("Push_PushManager")
                }
            }
        }
        //微信支付注册
        val wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", false)
        // The API object goes into the holder before registerApp, so code reading the holder gets
        // this same instance.
        WeXinHelperHolder.INSTANCE.setApi(wxApi)
        wxApi.registerApp("YOUR_WX_APP_ID")
        //分享初始化
        ShareUtils.configure(R.mipmap.ic_launcher, "YOUR_WX_APP_ID")
        // Bugly SDK初始化
        val buglyContext = AppContextUtils.getAppContext()
        val appId = ConstantChange.BUGLY_APP_ID
        /* 配置bugly */
        val strategy = CrashReport.UserStrategy(buglyContext)
        // Always true here, given the main-process gate at the top.
        strategy.setUploadProcess(ProcessUtils.isMainProcess(application))
        CrashReport.putUserData(buglyContext, "gitCode", "24ff933")
        CrashReport.initCrashReport(
            buglyContext.applicationContext,
            appId,
            false,
            strategy
        )
        val pandoraBuilder =
            PandoraConfig.Builder()
        pandoraBuilder.context = AppContextUtils.getAppContext() // 1. 设置Application
        pandoraBuilder.appId = "YOUR_VOD_APP_ID" // 2. 申请的App ID
        pandoraBuilder.appName = "YOUR_VOD_APP_NAME" // 3. 申请的App Name
        pandoraBuilder.appVersion = "2.8.6.1" // 4. 四位版本号
        pandoraBuilder.channel = ConfigPresenter.getChannel() // 5. 推广渠道
        pandoraBuilder.licensePath = "assets:///xydj-release.lic" // 6. license地址
        pandoraBuilder.license =
            LicenseLoader.Builder(AppContextUtils.getAppContext()) // 7. 构造License
                .build()

        // 8. 校验配置并补全默认值
        if (pandoraBuilder.context == null) {
            // A throw here ends initSdks after push, WeChat and Bugly have started but before the
            // video SDK and the config steps at the end; sdkInitialized is already true.
            throw NullPointerException("applicationContext is null")
        }
        if (TextUtils.isEmpty(pandoraBuilder.appId)) {
            throw NullPointerException("appID is null")
        }
        if (TextUtils.isEmpty(pandoraBuilder.channel)) {
            throw NullPointerException("appChannel is null")
        }
        if (TextUtils.isEmpty("china")) {
            throw NullPointerException("appRegion is null")
        }
        // The license is set just above, so this default applies only if that build gave null.
        if (pandoraBuilder.license == null) {
            pandoraBuilder.license = LicenseLoader.Builder(pandoraBuilder.context).build()
        }
        if (pandoraBuilder.logConfig == null) {
            val logContext = pandoraBuilder.context
            val logBuilder = LogConfig.Builder(logContext)
            // The default log directory is "Log" under the app's cache dir.
            if (TextUtils.isEmpty(logBuilder.logDir)) {
                logBuilder.logDir = File(logContext.cacheDir, "Log").absolutePath
            }
            pandoraBuilder.logConfig = LogConfig(logBuilder)
        }
        val pandoraConfig = PandoraConfig(pandoraBuilder)
        PandoraManager.getInstance().config = pandoraConfig // 9. 保存Pandora配置
        val licenseContext = pandoraConfig.context
        val license = pandoraConfig.license
        // License loading is skipped when the context or the license is missing.
        if (licenseContext != null && !TextUtils.isEmpty(license)) {
            try {
                LicenseManager.init(licenseContext)
                LicenseManager.getInstance().addLicense(license, null)
            } catch (e: Exception) {
                // license 加载失败不影响后续初始化
            }
        }
        // The OR keeps a debug mode that is already on.
        PandoraManager.debugMode = PandoraManager.debugMode || pandoraConfig.debug
        if (AppLogSwitch.isAvailable()) {
            val appLogContext = pandoraConfig.context
            val vodAppId = pandoraConfig.appId
            // AppLogWrapper starts only when AppLogSwitch is available and an app id is set.
            if (appLogContext != null && !TextUtils.isEmpty(vodAppId)) {
                AppLogWrapper.init(appLogContext, vodAppId, pandoraConfig.channel, PandoraManager.debugMode)
            }
        }
        PandoraManager.prepare()
        try {
            // VodSDK.init(PandoraConfig) is called by reflection; any failure is printed and
            // start-up continues.
            VodSDK::class.java.getMethod("init", PandoraConfig::class.java)
                .invoke(VodSDK::class.java, pandoraConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PandoraStats.Holder.INSTANCE.start()

        PandoraManager.startCore()
        PandoraManager.startLive()
        // The live strategy SDK is looked up by class name; if it or its init(LogConfig) is
        // absent, the error is printed and start-up goes on. Only these four exception types are
        // caught.
        try {
            val clsStrategy: Class<*> =
                Class.forName("com.pandora.ttlivestrategy.TTLiveStrategySDK")
            val method = clsStrategy.getMethod("init", LogConfig::class.java)
            method.invoke(clsStrategy, PandoraManager.getInstance().config.logConfig)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // The auth result is only logged; nothing here depends on it.
        val vodLicenseResult = LicenseManager.getInstance().checkSDKAuth("vod_play")
        "vodLicenseResult = $vodLicenseResult".logInfo("initTTPlayerSDK")

        "sdk  初始化耗时 ：${(System.currentTimeMillis() - start)}".logInfo("anr debug")

        // Bugly gets a user id only if a user exists at this point; nothing here updates it later.
        User.get()?.user_id?.let {
            CrashReport.setUserId(it)
        }

        // Same config steps as the short path, run here for the first time after the SDKs have
        // started.
        initAdConfig()
        OldABTestRequester.initABTestConfig()
        initABId()
        ConfigCallbackHub.addListener(AppLifecycleListener())
        UserConfig.fetch()
        initGlobalConfig()
        ConfigCallbackHub.addListener(ConfigLogListener())
        val configUrl = NetUrl.BFF_URL + "v1/config/common_config"
        val httpHolder = OkHttpHolder.instance
        if (httpHolder.client == null) {
            httpHolder.client = OkHttpClient.Builder().build()
        }
        val setting = ConfigSetting(
            configUrl,
            gson,
            httpHolder.client!!,
            RemoteConfigModule.store
        )
        RemoteConfig.initialize(setting, ConfigCallbackHub)
    }
}
