/*
 * Sets up the app's global services at start-up: logging switches, the HTTP client, the router and
 * its interceptors, page-time reporting, pull-to-refresh defaults, toasts and push. Each public
 * phase method calls one init method, and each init method writes to a library or app singleton,
 * so the class keeps no state of its own. Order matters in two places: the router's debug switches
 * must be set before ARouter.init, and the HTTP setup must be in place before any request is made.
 */
package com.jz.jzdj.app

import android.view.Gravity
import app.data.ValueHolder
import app.data.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.jzdj.app.push.OnlinePushManager
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.srl.CommonRefreshHeader
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.ParserExceptionCallBack
import com.lib.base_module.router.RouterJump
import com.lib.base_module.User
import com.lib.common.PageTracker
import com.lib.common.ext.AppContext
import com.lib.common.ext.LogUtil
import app.common.dp2px
import com.lib.common.util.Toaster
import com.lib.common.util.XLog
import com.pandora.ttlicense2.LicenseManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import network.HttpPluginHandler
import crash.ErrorReporter
import rxhttp.RxHttpPlugins

internal class AppInitImpl {

    // Every process, first: the log switches.
    fun preInit(showLog: Boolean) {
        enableDebugLogs(showLog)
    }

    // Main process, once the user has agreed to the privacy policy: the push SDK.
    fun initAfterConsent() {
        initPush()
    }

    // Main process: the router and its hooks.
    fun initMain(showLog: Boolean) {
        initRouter(showLog)
    }

    // Main process: the list pages' refresh header and footer.
    fun initComponents() {
        initRefreshLayout()
    }

    // Main process: the HTTP client, before the first request.
    fun initServices() {
        initNetWork()
    }

    // Main process: the page-time observer.
    fun initTasks() {
        initOtherObserver()
    }

    // Every process, last: the toast layouts.
    fun postInit() {
        initToaster()
    }

    //打开Log
    fun enableDebugLogs(showLog: Boolean) {
        // XLog is set for both values, so passing false turns it off, but the video engine, media
        // loader and license logs are only ever turned on here.
        XLog.enabled = showLog
        if (showLog) {
            TTVideoEngineLog.turnOn(1, 1)
            AVMDLLog.turnOn(1, 1)
            LicenseManager.turnOnLogcat(true)
        }
    }

    //设置网络配置
    fun initNetWork() {
        // Requests go out on the app's client, relative paths to the app's host, and answers are
        // parsed with the app's Gson (its field naming and JSON adapters).
        RxHttpPlugins.init(DefaultHttpClient.getOkHttpClient())
            .setOnParamAssembly(HttpPluginHandler())
            .setGson(com.lib.common.ext.gson)
        // This is an assignment, so it replaces any handler set earlier.
        ParserExceptionCallBack.doOnCustomExceptionThrow = {
            // Custom exceptions thrown while parsing responses are forwarded to ErrorReporter
            // from here.
            ErrorReporter.report(it)
        }
    }

    //初始化观察者
    fun initOtherObserver() {
        // Each call registers one more listener, and every page start and end is logged under the
        // "page_view_report" tag.
        PageTracker.registerPageListener(object : PageTracker.PageListener {
            override fun onPageStart(javaClassName: String, page: String) {
                LogUtil.log("javaClassName :$javaClassName page:$page", "page_view_report")
            }

            override fun onPageEnd(
                javaClassName: String,
                usetime: Long,
                page: String
            ) {
                // usetime / 1000F gives a float, so 2500 becomes 2.5 both in the log line and in
                // the reported duration.
                LogUtil.log(
                    "javaClassName :$javaClassName usetime:${usetime / 1000F} page:$page",
                    "page_view_report"
                )
                // app_use_time 页面总停留时间
                ActionLogger.reportAction("app_use_time", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "app_use_time")
                    putAny("page", javaClassName)
                    putAny("duration", usetime / 1000F)
                }
            }
        })
    }

    //设置路由
    fun initRouter(showLog: Boolean) {
        if (showLog) {
            // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！
        }
        // This runs after the optional openLog/openDebug calls, as the comment above requires.
        ARouter.init(AppContext.get()) // 尽可能早，推荐在Application中初始化

        // 拦截青少年项目
        RouterJump.interruptYoungModeListener = YoungModeInterceptor()
        // 拦截未登录项目
        RouterJump.interruptLoginActionListener = LoginInterceptor()
        //预路由
        RouterJump.onPreRouteCallback = {
            EventBus.post(
                ValueHolder<Any>(
                    1122
                )
            )
        }
        // The hook returns true only for URLs that start with the privacy policy URL, after
        // opening them itself in BaseWebActivity. Any other URL returns false and is left to
        // RouterJump.
        RouterJump.toWebHook = { url, webName ->
            val isNeedProcess = url.startsWith(ConstantChange.URL_PRIVACY_POLICY)
            if (isNeedProcess) {
                // For example, webName "about_us" passes "ignore_base_dialog" as the page
                // parameter, while any other name passes an empty string.
                val extrasStr = if ("about_us" == webName) {
                    "ignore_base_dialog"
                } else {
                    ""
                }
                BaseWebActivity.start(
                    title = "隐私政策",
                    url = url,
                    param = extrasStr
                )
            }
            isNeedProcess
        }
    }

    /**
     * Answers RouterJump's young-mode check from YoungModeHelper on every call, so the result is
     * never cached.
     */
    class YoungModeInterceptor : RouterJump.InterruptYoungModeListener {
        override fun isYoungMode(): Boolean {
            return YoungModeHelper.isYoungMode()
        }
    }

    class LoginInterceptor : RouterJump.InterruptLoginActionListener {
        override fun isLogin(): Boolean {
            // A null user counts as not logged in.
            return User.get()?.isLogin() == true
        }

        override suspend fun launchLogin(loginFromPageSource: Int): Boolean {
            // Suspends until the one-key login flow reports whether the login succeeded, passing
            // the page source through and 0 as the second argument.
            return LoginOneKeyActivity.awaitLogin(loginFromPageSource, 0)
        }

    }

    //设置Toast
    fun initToaster() {
        // Sets a text-only layout and a layout with a left drawable, bottom gravity, and three
        // offsets given in dp (60, 0 and 100) that dp2px converts to pixels when this runs.
        Toaster.configure(
            R.layout.toast_common_layout_only_text,
            R.layout.toast_common_layout_with_drawable_left,
            Gravity.BOTTOM,
            60.dp2px(),
            0.dp2px(),
            100.dp2px()
        )
    }

    //设置刷新
    fun initRefreshLayout() {
        // Every new refresh layout can load more even when its content does not fill the screen,
        // and drags move at 0.6 of the finger's distance.
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setDragRate(0.6f)
        }
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CommonRefreshHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            CommonLoadMoreFooter(context)
        }
    }

    fun initPush() {
        OnlinePushManager.initPush()
    }
}
