/*
 * Holds the settings an app passes at startup: per-network ad app IDs and keys, the app's own ID,
 * debug and test-environment switches, privacy permission flags, optional runtime, interceptor,
 * image loader and event report hooks, and WeChat, icon, name and stat host details. Because the
 * constructor is private, instances come from Builder. Each setter stores one value and returns
 * the same Builder, and build() hands every stored value positionally to the constructor, whose
 * init block copies them into properties. The network IDs stay var, along with tanx and beizi
 * fields that start empty and are filled after construction; the rest are fixed once built.
 */
package com.jz.ad

/**
 * 初始化配置
 */
class InitConfig private constructor(
    /**
     * CSJ广告 APPID
     */
    csjAppId: String,
    /**
     * 百度广告 APPID
     */
    bdAppId: String,
    /**
     * 快手广告 APPID
     */
    ksAppId: String,
    /**
     * 广点通 APPID
     */
    gdtAppId: String,
    /**
     * OPPO广告 APPID
     */
    oppoAppId: String,
    /**
     * VIVO广告 APPID
     */
    vivoAppId: String,
    /**
     * 京东广告 APPID
     */
    jadAppId: String,
    /**
     * 爱奇艺 APPID
     */
    iqyAppId: String,
    /**
     * Menta appId
     */
    mentaAppId: String,
    /**
     * Menta appKey
     */
    mentaAppKey: String,
    /**
     * Fusion appId
     */
    fusionAppId: String,
    /**
     * Fission appId
     */
    fissionAppId: String,
    /**
     * Fission appKey
     */
    fissionAppKey: String,
    /**
     * GroMore appId
     */
    gromoreAppId: String,
    /**
     * 应用ID
     */
    appId: String,
    /**
     * 调试模式
     */
    debug: Boolean = false,
    /**
     * 内测环境
     */
    testEnv: Boolean = false,
    /**
     * 支持多进程
     */
    supportMultiProcess: Boolean = false,
    /**
     * 允许使用mac地址
     */
    allowUseMacAddress: Boolean = true,
    /**
     * 允许使用安卓ID
     */
    allowUseAndroidId: Boolean = false,
    /**
     * 允许使用应用列表
     */
    allowUseAppList: Boolean = false,
    /**
     * 允许使用外部存储
     */
    allowUseExternalStorage: Boolean = true,
    /**
     * 允许使用位置信息
     */
    allowUseLocation: Boolean = true,
    /**
     * 允许使用手机状态
     */
    allowUsePhoneState: Boolean = true,
    /**
     * 允许使用WIFI网络状态
     */
    allowUseWifiState: Boolean = true,
    /**
     * 允许使用个性化广告
     */
    allowUsePersonalRecommendAds: Boolean = true,
    /**
     * 允许使用程序化广告
     */
    allowUseProgrammaticRecommendAds: Boolean = true,
    /**
     * 允许使用OAID
     */
    allowUseOAID: Boolean = true,
    /**
     * 全局运行时
     */
    runtime: IRuntime? = null,
    /**
     * 拦截器
     */
    interceptor: IInterceptor? = null,
    /**
     * 图片加载器
     */
    imageLoader: IImageLoader? = null,
    /**
     * 事件上报
     */
    eventReport: IEventReport? = null,
    /**
     * 微信 AppId
     */
    wxAppId: String? = null,
    /**
     * 是否已安装微信
     */
    isInstallWx: Boolean = false,
    /**
     * 微信 SDK版本号
     */
    wxSdkVersion: String? = null,
    /**
     * 应用程序图标资源ID
     */
    appIconResId: Int = 0,
    /**
     * 应用名称
     */
    appName: String? = null,
    /**
     * 广告统计域名
     */
    adStatHost: String? = null,
    /**
     * 测试广告统计域名
     */
    adStatTestHost: String? = null
) {

    /**
     * Entry point for callers, since the constructor is private; each call gives a fresh Builder
     * with its own field values, so two builders never see each other's settings.
     */
    companion object {
        /**
         * 创建Builder
         */
        fun newBuilder(): Builder {
            // Equivalent to calling Builder() directly, because Builder's no-argument constructor
            // is public.
            return Builder()
        }
    }

    /**
     * CSJ广告 APPID
     */
    var csjAppId: String

    /**
     * 百度广告 APPID
     */
    var bdAppId: String

    /**
     * 快手广告 APPID
     */
    var ksAppId: String

    /**
     * 广点通 APPID
     */
    var gdtAppId: String

    /**
     * OPPO广告 APPID
     */
    var oppoAppId: String

    /**
     * VIVO广告 APPID
     */
    var vivoAppId: String

    /**
     * 京东广告 APPID
     */
    var jadAppId: String

    /**
     * 爱奇艺 APPID
     */
    var iqyAppId: String

    /**
     * Menta appId
     */
    var mentaAppId: String

    /**
     * Menta appKey
     */
    var mentaAppKey: String

    /**
     * Fusion appId
     */
    var fusionAppId: String

    /**
     * Fission appId
     */
    var fissionAppId: String

    /**
     * Fission appKey
     */
    var fissionAppKey: String

    /**
     * GroMore appId
     */
    var gromoreAppId: String

    /**
     * Tanx appId / appKey、Beizi appId，由服务端账号信息下发
     */
    var tanxAppId = ""
    /**
     * tanxAppKey and beiziAppId, like tanxAppId, have no Builder setter and no constructor
     * parameter. Every built instance therefore starts with all three as empty strings, and only a
     * later assignment on the instance changes them.
     */
    var tanxAppKey = ""
    var beiziAppId = ""

    /**
     * 应用ID
     */
    val appId: String

    /**
     * 调试模式
     */
    val debug: Boolean

    /**
     * 内测环境
     */
    val testEnv: Boolean

    /**
     * 支持多进程
     */
    val supportMultiProcess: Boolean

    /**
     * 允许使用MAC地址
     */
    val allowUseMacAddress: Boolean

    /**
     * 允许使用安卓ID
     */
    val allowUseAndroidId: Boolean

    /**
     * 允许使用应用列表
     */
    val allowUseAppList: Boolean

    /**
     * 允许使用外部存储
     */
    val allowUseExternalStorage: Boolean

    /**
     * 允许使用位置信息
     */
    val allowUseLocation: Boolean

    /**
     * 允许使用手机状态
     */
    val allowUsePhoneState: Boolean

    /**
     * 允许使用WIFI状态
     */
    val allowUseWifiState: Boolean

    /**
     * 允许使用个性化推荐广告
     */
    val allowUsePersonalRecommendAds: Boolean

    /**
     * 允许使用程序化推荐广告
     */
    val allowUseProgrammaticRecommendAds: Boolean

    /**
     * 允许使用OAID
     */
    val allowUseOAID: Boolean

    /**
     * 全局运行时
     */
    val runtime: IRuntime?

    /**
     * 拦截器
     */
    val interceptor: IInterceptor?

    /**
     * 图片加载器
     */
    val imageLoader: IImageLoader?

    /**
     * 事件上报
     */
    val eventReport: IEventReport?

    /**
     * 微信 AppId
     */
    val wxAppId: String?

    /**
     * 是否已安装微信
     */
    val isInstallWx: Boolean

    /**
     * 微信 SDK版本号
     */
    val wxSdkVersion: String?

    /**
     * 应用程序图标资源ID
     */
    val appIconResId: Int

    /**
     * 应用名称
     */
    val appName: String?

    /**
     * 广告统计域名
     */
    val adStatHost: String?

    /**
     * 测试广告统计域名
     */
    val adStatTestHost: String?

    class Builder {
        // Provider IDs and keys start as empty strings rather than null, so build() always has a
        // non-null String for each matching constructor parameter even when a network is never
        // configured.
        private var csjAppId = ""
        private var bdAppId = ""
        private var ksAppId = ""
        private var gdtAppId = ""
        private var oppoAppId = ""
        private var vivoAppId = ""
        private var mentaAppId = ""
        private var mentaAppKey = ""
        private var jadAppId = ""
        private var iqyAppId = ""
        private var fusionAppId = ""
        private var gromoreAppId = ""
        private var fissionAppId = ""
        private var fissionAppKey = ""
        // appId has no default. Calling build() before appId() reads an uninitialized lateinit
        // property and throws UninitializedPropertyAccessException, so appId() is the one setter
        // that must run before build().
        private lateinit var appId: String
        // The flag values here are the effective defaults. build() passes every flag explicitly,
        // so the constructor's own default values are never used on this path.
        private var debug = false
        private var testEnv = false
        private var supportMultiProcess = false
        private var allowUseMacAddress = true
        private var allowUseAndroidId = false
        private var allowUseAppList = false
        private var allowUseExternalStorage = true
        // Left unset, this yields allowUseLocation = false on the built config, even though the
        // constructor parameter defaults to true, because build() always supplies this field's
        // value.
        private var allowUseLocation = false
        private var allowUsePhoneState = true
        private var allowUseWifiState = true
        private var allowUsePersonalRecommendAds = true
        private var allowUseProgrammaticRecommendAds = true
        private var allowUseOAID = true
        // The four hooks default to null. The built config keeps null when a setter is skipped or
        // called with null, so readers of runtime, interceptor, imageLoader and eventReport have
        // to handle absence.
        private var runtime: IRuntime? = null
        private var interceptor: IInterceptor? = null
        private var imageLoader: IImageLoader? = null
        private var eventReport: IEventReport? = null
        // The WeChat, icon, name and stat-host fields follow the same rule: null, false or 0
        // unless set, then passed through build() unchanged.
        private var wxAppId: String? = null
        private var isInstallWx = false
        private var wxSdkVersion: String? = null
        private var appIconResId = 0
        private var appName: String? = null
        private var adStatHost: String? = null
        private var adStatTestHost: String? = null

        /**
         * CSJ广告 APPID
         */
        fun csjAppId(csjAppId: String): Builder {
            // Each setter overwrites the stored value, so a repeated call keeps only the last
            // argument, and returns this so calls can be chained before build().
            this.csjAppId = csjAppId
            return this
        }

        /**
         * 百度广告 APPID
         */
        fun bdAppId(bdAppId: String): Builder {
            this.bdAppId = bdAppId
            return this
        }

        /**
         * 快手广告 APPID
         */
        fun ksAppId(ksAppId: String): Builder {
            this.ksAppId = ksAppId
            return this
        }

        /**
         * 广点通 APPID
         */
        fun gdtAppId(gdtAppId: String): Builder {
            this.gdtAppId = gdtAppId
            return this
        }

        /**
         * OPPO广告 APPID
         */
        fun oppoAppId(oppoAppId: String): Builder {
            this.oppoAppId = oppoAppId
            return this
        }

        /**
         * VIVO广告 APPID
         */
        fun vivoAppId(vivoAppId: String): Builder {
            this.vivoAppId = vivoAppId
            return this
        }

        /**
         * Menta appId
         */
        fun mentaAppId(mentaAppId: String): Builder {
            this.mentaAppId = mentaAppId
            return this
        }

        /**
         * Menta appKey
         */
        fun mentaAppKey(mentaAppKey: String): Builder {
            this.mentaAppKey = mentaAppKey
            return this
        }

        /**
         * 京东广告 APPID
         */
        fun jadAppId(jadAppId: String): Builder {
            this.jadAppId = jadAppId
            return this
        }

        /**
         * 爱奇艺广告 APPID
         */
        fun iqyAppId(iqyAppId: String): Builder {
            this.iqyAppId = iqyAppId
            return this
        }

        /**
         * Fusion appId
         */
        fun fusionAppId(fusionAppId: String): Builder {
            this.fusionAppId = fusionAppId
            return this
        }

        /**
         * GroMore appId
         */
        fun gromoreAppId(gromoreAppId: String): Builder {
            this.gromoreAppId = gromoreAppId
            return this
        }

        /**
         * Fission appId
         */
        fun fissionAppId(fissionAppId: String): Builder {
            this.fissionAppId = fissionAppId
            return this
        }

        /**
         * Fission appKey
         */
        fun fissionAppKey(fissionAppKey: String): Builder {
            this.fissionAppKey = fissionAppKey
            return this
        }

        /**
         * 应用ID
         */
        fun appId(appId: String): Builder {
            // Initializes the lateinit appId that build() requires; calling it twice keeps the
            // second value.
            this.appId = appId
            return this
        }

        /**
         * 调试模式
         */
        fun debug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        /**
         * 测试环境
         */
        fun testEnv(testEnv: Boolean): Builder {
            this.testEnv = testEnv
            return this
        }

        /**
         * 支持多进程
         */
        fun supportMultiProcess(supportMultiProcess: Boolean): Builder {
            this.supportMultiProcess = supportMultiProcess
            return this
        }

        /**
         * 允许使用MAC地址
         */
        fun allowUseMacAddress(allow: Boolean): Builder {
            this.allowUseMacAddress = allow
            return this
        }

        /**
         * 允许使用安卓ID
         */
        fun allowUseAndroidId(allow: Boolean): Builder {
            this.allowUseAndroidId = allow
            return this
        }

        /**
         * 允许使用应用列表
         */
        fun allowUseAppList(allow: Boolean): Builder {
            this.allowUseAppList = allow
            return this
        }

        /**
         * 允许使用外部存储
         */
        fun allowUseExternalStorage(allow: Boolean): Builder {
            this.allowUseExternalStorage = allow
            return this
        }

        /**
         * 允许使用位置信息
         */
        fun allowUseLocation(allowUseLocation: Boolean): Builder {
            this.allowUseLocation = allowUseLocation
            return this
        }

        /**
         * 允许使用手机状态
         */
        fun allowUsePhoneState(allowUsePhoneState: Boolean): Builder {
            this.allowUsePhoneState = allowUsePhoneState
            return this
        }

        /**
         * 允许使用WIFI状态
         */
        fun allowUseWifiState(allowUseWifiState: Boolean): Builder {
            this.allowUseWifiState = allowUseWifiState
            return this
        }

        /**
         * 允许使用个性化推荐广告
         */
        fun allowUsePersonalRecommendAds(allow: Boolean): Builder {
            this.allowUsePersonalRecommendAds = allow
            return this
        }

        /**
         * 允许使用程序化推荐广告
         */
        fun allowUseProgrammaticRecommendAds(allow: Boolean): Builder {
            this.allowUseProgrammaticRecommendAds = allow
            return this
        }

        /**
         * 允许使用OAID
         */
        fun allowUseOAID(allowUseOAID: Boolean): Builder {
            this.allowUseOAID = allowUseOAID
            return this
        }

        /**
         * 设置全局运行时
         */
        fun runtime(runtime: IRuntime?): Builder {
            // Stores the reference as given, and build() hands that same object to the config, so
            // later changes inside the object are visible through config.runtime.
            this.runtime = runtime
            return this
        }

        /**
         * 设置全局拦截器
         */
        fun interceptor(interceptor: IInterceptor?): Builder {
            this.interceptor = interceptor
            return this
        }

        /**
         * 设置图片加载器
         */
        fun imageLoader(imageLoader: IImageLoader?): Builder {
            this.imageLoader = imageLoader
            return this
        }

        /**
         * 设置事件上报
         */
        fun eventReport(eventReport: IEventReport?): Builder {
            this.eventReport = eventReport
            return this
        }

        /**
         * 设置微信 AppId
         */
        fun wxAppId(wxAppId: String?): Builder {
            this.wxAppId = wxAppId
            return this
        }

        /**
         * 设置是否已安装微信
         */
        fun isInstallWx(isInstallWx: Boolean): Builder {
            this.isInstallWx = isInstallWx
            return this
        }

        /**
         * 设置微信SDK版本号
         */
        fun wxSdkVersion(wxSdkVersion: String?): Builder {
            this.wxSdkVersion = wxSdkVersion
            return this
        }

        /**
         * 设置应用图标资源ID
         */
        fun appIconResId(appIconResId: Int): Builder {
            this.appIconResId = appIconResId
            return this
        }

        /**
         * 设置应用名称
         */
        fun appName(appName: String?): Builder {
            this.appName = appName
            return this
        }

        /**
         * 设置广告统计域名
         */
        fun adStatHost(adStatHost: String): Builder {
            // Takes a non-null String, yet the field and the config property are nullable.
            // Skipping this setter is the only way to leave adStatHost null.
            this.adStatHost = adStatHost
            return this
        }

        /**
         * 设置测试广告统计域名
         */
        fun adStatTestHost(adStatTestHost: String): Builder {
            // As with adStatHost, the argument is non-null, so adStatTestHost is null only when
            // this setter is never called.
            this.adStatTestHost = adStatTestHost
            return this
        }

        /**
         * 构建
         */
        fun build(): InitConfig {
            // Arguments are positional and must follow the constructor's parameter order, not the
            // field order above: jadAppId and iqyAppId come right after vivoAppId, then the menta
            // pair. Most neighbours share a type (String or Boolean), so swapping two still
            // compiles but puts values into the wrong properties. Each call makes a new InitConfig
            // from the current values, so later setter calls do not alter configs already built.
            return InitConfig(
                csjAppId, bdAppId, ksAppId, gdtAppId, oppoAppId, vivoAppId, jadAppId, iqyAppId, mentaAppId, mentaAppKey,
                fusionAppId, fissionAppId, fissionAppKey, gromoreAppId, appId,
                debug, testEnv, supportMultiProcess,
                allowUseMacAddress, allowUseAndroidId, allowUseAppList,
                allowUseExternalStorage, allowUseLocation, allowUsePhoneState,
                allowUseWifiState, allowUsePersonalRecommendAds,
                allowUseProgrammaticRecommendAds, allowUseOAID,
                runtime, interceptor, imageLoader, eventReport,
                wxAppId, isInstallWx, wxSdkVersion, appIconResId, appName, adStatHost, adStatTestHost
            )
        }
    }

    /**
     * Needed because the constructor takes plain parameters, not val/var properties. Each property
     * declared without an initializer must be assigned here, or compilation fails. Inside this
     * block, bare names refer to the parameters and this. refers to the properties.
     */
    init {
        this.csjAppId = csjAppId
        this.bdAppId = bdAppId
        this.ksAppId = ksAppId
        this.gdtAppId = gdtAppId
        this.oppoAppId = oppoAppId
        this.vivoAppId = vivoAppId
        this.jadAppId = jadAppId
        this.iqyAppId = iqyAppId
        this.mentaAppId = mentaAppId
        this.mentaAppKey = mentaAppKey
        this.fusionAppId = fusionAppId
        this.fissionAppId = fissionAppId
        this.fissionAppKey = fissionAppKey
        this.gromoreAppId = gromoreAppId
        // appId and everything after it are val, so these assignments are final; only the provider
        // IDs above can be reassigned on a built instance.
        this.appId = appId
        this.debug = debug
        this.testEnv = testEnv
        this.supportMultiProcess = supportMultiProcess
        this.allowUseMacAddress = allowUseMacAddress
        this.allowUseAndroidId = allowUseAndroidId
        this.allowUseAppList = allowUseAppList
        this.allowUseExternalStorage = allowUseExternalStorage
        this.allowUseLocation = allowUseLocation
        this.allowUsePhoneState = allowUsePhoneState
        this.allowUseWifiState = allowUseWifiState
        this.allowUsePersonalRecommendAds = allowUsePersonalRecommendAds
        this.allowUseProgrammaticRecommendAds = allowUseProgrammaticRecommendAds
        this.allowUseOAID = allowUseOAID
        // Hook objects are kept by reference: the config holds the same instances the Builder was
        // given.
        this.runtime = runtime
        this.interceptor = interceptor
        this.imageLoader = imageLoader
        this.eventReport = eventReport
        this.wxAppId = wxAppId
        this.isInstallWx = isInstallWx
        this.wxSdkVersion = wxSdkVersion
        this.appIconResId = appIconResId
        this.appName = appName
        // InitConfig holds both hosts side by side and does not itself choose between them based
        // on testEnv.
        this.adStatHost = adStatHost
        this.adStatTestHost = adStatTestHost
    }
}
