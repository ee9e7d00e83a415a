/*
 * Sets up the application process in a fixed order: app context and MMKV in attachBaseContext,
 * then base initializers, then AppInitImpl stages. Only the main process registers lifecycle
 * tracking, router and ad callbacks, crash and analytics config, the device id provider and
 * foreground reporting. Other processes call onFallbackLaunch instead. The consent-gated init runs
 * early only when ConfigPresenter already reports Umeng as initialized or the app is not the XyVip
 * variant. preInit and postInit run in every process.
 */
package com.jz.jzdj.app

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import app.common.AppContextUtils
import app.launch.AppInstallTracker
import app.launch.HotSplashHelper
import app.launch.SplashFlowHelper
import app.startup.StartupInitializer
import cn.jiguang.api.utils.JCollectionAuth
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.log.AppLaunchReporter
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.baseUI.FontScaleHelper
import com.lib.base_module.router.RouterInterceptor
import com.lib.common.ContxtHelper
import com.lib.common.launchWhenAppBackground
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import device.DeviceIdHolder
import albedor.ForegroundMonitor
import albedor.AlbeDorConfig

class App : Application() {

    companion object {
        @JvmStatic
        fun isInitFinished(): Boolean {
            return AppInitHelper.isInitFinished()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the context and MMKV are ready for every
        // initializer called there.
        AppContextUtils.setAppContext(this)
        // 在Application的attachBaseContext中设置
        MMKV.initialize(this@App);
    }

    override fun getResources(): Resources {
        val resource = super.getResources()
        // Every Resources lookup passes through here, handing the same object to FontScaleHelper
        // with scale 1f before returning it.
        FontScaleHelper.resetNewFontScale(resource, 1f)
        return resource
    }

    override fun onCreate() {
        super.onCreate()
        //开屏打点
        AppStartTrack.recordStart()
        ContxtHelper.init(this)
        AppInstallTracker.loadPackageTimes()
        StartupInitializer.init(this)
        //配置应用基本初始化信息
        AlbeDorConfig.init(
            AlbeDorConfig.Builder(this)
                .setMainActivity(MainActivity::class.java)
                .setEnabled(true)
        )

        var initImpl = AppInitImpl()
        initImpl.preInit(false)

        if (AppContextUtils.isMainProcess(this)) {
            val configPresenter = ConfigPresenter
            configPresenter.initApiKey()
            // Otherwise initAfterConsent is not called here, and the consent-dependent setup is
            // left for later.
            if (ConstantChange.isNotXyVipApp() || configPresenter.isUmInitialized()) {
                initImpl.initAfterConsent()
            }

            //注册前后台监听
            PageStackManager.registerLifecycle(this)

            // Returns true only before Umeng init and for routes other than the three listed; for
            // example "/app/simple/search" gives false and "/other" gives true.
            RouterInterceptor.injectMoveAppToFront = {
                if (!ConfigPresenter.isUmInitialized()) {
                    "/app/simple/home" != it
                            && "/app/simple/search" != it
                            && "/home/simplePlayer" != it
                } else {
                    false
                }
            }

            // Crash config is built and applied before UMConfigure.preInit: a 4000 timeout value
            // and every optional log switch set to false.
            var map = Bundle()
            map.putLong("pa_timeout_time", 4000)
            map.putBoolean("enableLaunchLog", false)
            map.putBoolean("enableMemLog", false)
            map.putBoolean("enableNetLog", false)
            map.putBoolean("enableH5PageLog", false)
            map.putBoolean("enablePowerLog", false)
            map.putBoolean("enableFlutterLog", false)
            UMCrash.initConfig(map)

            UMConfigure.preInit(
                AppContextUtils.getAppContext(),
                "YOUR_UMENG_APP_KEY",
                configPresenter.getChannel()
            )

            // Supplies identifiers lazily, reading MsaOaidHelper and ConfigPresenter each time a
            // value is requested, not at registration.
            DeviceIdHolder.setProvider(object : DeviceIdHolder.Provider {
                override fun getOaid(): String {
                    return MsaOaidHelper.msaOaid
                }

                override fun getConfig(): String {
                    return configPresenter.getOaid()
                }
            })

            // The four AppInitImpl stages run in this order after the device id provider is
            // registered.
            initImpl.initMain(false)
            initImpl.initComponents()
            initImpl.initServices()
            initImpl.initTasks()

            // The user-agent refresh is postponed until the app moves to the background, which
            // keeps it off the launch path.
            launchWhenAppBackground {
                WebUAUtils.refreshUA()
            }

            //用户上报
            AppLaunchReporter.registerListener()

            //刷新桌面小组件
            WidgetManager.refreshWidgets()

            JCollectionAuth.setAuth(AppContextUtils.getAppContext(), false)

            AppInitHelper.initMainProcess()

            //注册热启开屏广告回调
            HotSplashHelper.registerHotSplashCallback()
            //设置启动闪屏广告回调
            SplashFlowHelper.registerSplashCallback()
            //注册豪广ab回调
            NetUrl.welfareABHook = {
                ABTestPresenter.isHgBenchmark()
            }
            //注册前后台回调 上报点
            ForegroundMonitor.foregroundChangeListener = { activity: Activity, inForeground: Boolean ->
                ActionLogger.reportAction("pub_active_action", PageSourceManager.getPageSourceOrDefault("")) {
                    this.put("status", if (inForeground) "show" else "hide")
                    this.put("page_name_src_class", activity.javaClass.name)
                }
            }
            //同步服务器时间
            ServerTimePresent.requestServerTime()
            //监听主线程
            Looper.myQueue().addIdleHandler {
                // An IdleHandler that returns true stays registered for later idle moments, while
                // one that returns false is removed after this call.
                isInitFinished()
            }
        } else {
            // Non-main processes skip all main-process setup, and this hook currently does
            // nothing.
            onFallbackLaunch()
        }
        // postInit runs last in every process, after either branch.
        initImpl.postInit()
    }

    /*
    多进程兜底处理场景
    */
    fun onFallbackLaunch() {}
}
