/*
 * Central dispatcher for in-app navigation. startUri first shows the link to the pre-route
 * callback, then routes it one of three ways: custom-scheme links go through ARouter, http and
 * https links go to the web route via toWeb, and anything else goes to an ACTION_VIEW intent.
 * Before navigating, custom-scheme links get old paths rewritten and pass bring-to-front,
 * young-mode and login checks, any of which stops the jump. The four lateinit hooks must be
 * assigned before the first jump.
 */
package com.lib.base_module.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import app.ui.AppUtils
import app.common.logWarn
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.common.bringAppToFront
import com.lib.common.ext.commScope
import com.lib.common.isAppForeground
import kotlinx.coroutines.launch
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale

/**
 * 路由跳转
 */
object RouterJump {
    /**
     * Called by toWeb with the full url. Returning true means the hook handled it, and the
     * built-in web route is skipped.
     */
    lateinit var toWebHook: (url: String, title: String?) -> Boolean

    /**
     * 拦截未成年人模式
     */
    lateinit var interruptYoungModeListener: InterruptYoungModeListener

    /**
     * 补偿登录配置
     */
    lateinit var interruptLoginActionListener: InterruptLoginActionListener

    /**
     * 路由跳转之前的回调配置
     */
    lateinit var onPreRouteCallback: (url: String) -> Unit

    /**
     * 旧路由 path 到新路由 path 的映射
     */
    private val routerPathCompatMap by lazy {
        // Keys are old paths and values are their replacements. Both compatOldPath and
        // isTheaterDetailRouter read this map.
        mapOf(
            Pair("/app/videoInfo", "/home/playDetail")
        )
    }

    /**
     * 需要登录的路由
     */
    private val needLoginRouterList = listOf(
        "/app/mineIncome", "/app/withDrawal"
    )

    /**
     * 不需要进行未成年人模式拦截的页面
     */
    private val notYoungModeInterceptRouterList = listOf(
        "/app/young/main",
        "/app/young/introduce",
        "/app/young/setPwd",
        "/app/young/playVideo",
        "/app/young/openSuccess",
        "/app/young/resetPwdTip"
    )

    /**
     * 兼容旧的router path 路由
     */
    private fun compatOldPath(uri: Uri): Uri {
        val path = uri.path
        var uri = uri
        if (routerPathCompatMap.containsKey(path)) {
            uri = uri.buildUpon()
                .path(routerPathCompatMap[path])
                .build()
        }
        return uri
    }


    /**
     * Returns false when a check intercepts the jump, when parsing or building throws, or when no
     * activity takes a non-web link. Otherwise it returns true once navigation is requested. An
     * empty scheme becomes the foreground route, which the checks below turn into bringing the app
     * forward and a false result.
     */
    fun startUri(
        context: Context,
        scheme: String,
        bundle: Bundle? = null,
        flag: Int = -1,
        loginFromPageSource: Int = -1,
        callback: NavigationCallback? = null
    ): Boolean {
        logWarn("startUri $scheme", "startUri")
        // 如果链接为空，则改为将应用切到前台
        val compatUrl = if (TextUtils.isEmpty(scheme)) {
            getRouteURL("/app/foreground")
        } else {
            scheme
        }
        // 调用路由之前做一些处理
        onPreRouteCallback(compatUrl)

        // Only this prefix goes through ARouter and the checks. The test is case-sensitive, unlike
        // the web test below.
        if (compatUrl.startsWith("xyshortplay")) {
            try {
                val uri = Uri.parse(compatUrl)
                val compatUri = compatOldPath(uri)
                val path = compatUri.path

                //补偿登录结束进行页面跳转处理
                fun compatLoginWatingEnd() {
                    // Runs after a successful login. Young mode is checked again: a blocked path
                    // opens the young-mode main page and closes the top activity. Otherwise the
                    // original scheme is replayed through startUri, which now passes the login
                    // check.
                    if (interruptYoungModeListener.isYoungMode() && !notYoungModeInterceptRouterList.contains(
                            compatUri.path
                        )
                    ) {
                        routerBy(getRouteURL("/app/young/main"))
                        AppUtils.finishTopActivity()
                    } else {
                        startUri(
                            context,
                            scheme,
                            bundle,
                            flag,
                            loginFromPageSource,
                            callback
                        )
                    }
                }

                //是否需要拦截本次跳转
                fun interruptActionNecessary(): Boolean {
                    // Checks run in this order, and the first match wins: injected bring-to-front
                    // hook, young mode, login, then the foreground route.
                    if (RouterInterceptor.injectMoveAppToFront?.invoke(compatUri.path) == true) {
                        if (!isAppForeground()) {
                            bringAppToFront()
                        }
                        return true
                    }

                    //未成年人模式，拦截不允许的跳转操作
                    if (interruptYoungModeListener.isYoungMode() && !notYoungModeInterceptRouterList.contains(
                            compatUri.path
                        )
                    ) {
                        return true
                    }
                    //需要登录
                    if (needLoginRouterList.contains(compatUri.path) && !interruptLoginActionListener.isLogin()) {
                        // Login is asynchronous, so the jump returns false now. It is replayed
                        // only if launchLogin returns true; a false result drops it.
                        commScope().launch {
                            val success =
                                interruptLoginActionListener.launchLogin(loginFromPageSource)
                            if (success) {
                                compatLoginWatingEnd()
                            }
                        }
                        return true
                    }

                    if (path == "/app/foreground") {
                        if (!isAppForeground()) {
                            bringAppToFront()
                        }
                        return true
                    }
                    return false
                }

                //需要补偿登录，结束后继续跳转
                if (interruptActionNecessary()) return false

                // with(bundle) carries the caller's extras. Flags are added only when not -1, the
                // value meaning none.
                val postCard = ARouter.getInstance().build(compatUri)
                    .with(bundle)

                val uriFlag: Int = uriFlagApply(compatUri, flag)
                if (uriFlag != -1) {
                    postCard.withFlags(uriFlag)
                }
                postCard.navigation(context, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        } else {
            if (compatUrl.lowercase(Locale.getDefault())
                    .startsWith("http://") || compatUrl.lowercase(Locale.getDefault())
                    .startsWith("https://")
            ) {
                toWeb(context, compatUrl)
            } else {
                val intent = Intent(Intent.ACTION_VIEW)
                if (flag != -1) {
                    intent.flags = flag
                }
                intent.data = Uri.parse(compatUrl)
                // This guard keeps startActivity from throwing ActivityNotFoundException when
                // nothing handles the link.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    return true
                }
                Log.e("Activity", "Can't find activity handle the link")
                return false
            }
        }
        return true
    }

    /**
     * 设置一些 Uri 的跳转类型
     */
    private fun uriFlagApply(uri: Uri, flag: Int) = when (uri.path) {
        "/home/playDetail", "/app/ellatia/content", "/app/ellatia/detail" ->
            when (flag) {
                -1 -> Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                else -> flag or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }

        else -> flag
    }


    /**
     * Builds "/app/main" with tab_type, plus sub_tab_type when it is non-blank. For type "home"
     * and subTabType " ", only tab_type=home is sent. onArrive runs on ARouter's arrival, so it
     * never runs if startUri intercepts the jump.
     */
    fun toMainTab(
        mContext: Context,
        type: String,
        subTabType: String? = null,
        bundle: Bundle? = null,
        onArrive: (() -> Unit)? = null,
    ) {
        val subType = subTabType?.takeIf { it.isNotBlank() }
        val condition: MutableMap<String, String> = ArrayMap()
        condition["tab_type"] = type
        subType?.let {
            condition["sub_tab_type"] = it
        }
        startUri(
            mContext,
            getRouteURL(path = "/app/main", params = condition),
            bundle,
            callback = if (onArrive != null) {
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        onArrive()
                    }
                }
            } else null
        )
    }

    /**
     * Java-friendly overload chain; each one fills the next parameter with null.
     */
    fun toWeb(context: Context, url: String) {
        toWeb(context, url, null)
    }

    fun toWeb(context: Context, url: String, hiddenNavi: Boolean?) {
        toWeb(context, url, hiddenNavi, null)
    }

    fun toWeb(context: Context, url: String, hiddenNavi: Boolean?, title: String?) {
        toWeb(context, url, hiddenNavi, title, null)
    }

    /**
     * Each option comes from the argument when given, else from the url's query. Opaque URIs such
     * as "mailto:a@b" skip query reads, because getQueryParameter throws on them.
     */
    fun toWeb(
        context: Context,
        url: String,
        hiddenNavi: Boolean? = null,
        title: String? = null,
        statPageName: String? = null
    ) {
        fun Boolean.to1_0(): String {
            return if (this) "1" else "0"
        }

        // ## `dHiddenNavi` 为可选参数，需要在调用RouterJump.toWeb时传入或者在h5 路由拼接参数体现
        val uri = Uri.parse(url)
        // With hiddenNavi null and "...?dHiddenNavi=true", hide_nav is "1". Any other value, or
        // none, gives "0".
        val dHiddenNavi = if (uri.isOpaque) "0" else uri.getQueryParameter("dHiddenNavi")
        // 优先使用方法参数，否则取链接中的 dHiddenNavi
        val hiddenNaviCompat =
            hiddenNavi ?: (dHiddenNavi == "1" || dHiddenNavi == "true")

        val extras = bundleOf(
            "url" to url,
            "hide_nav" to hiddenNaviCompat.to1_0(),
        )

        // ## `双标题` 为可选参数，需要在调用RouterJump.toWeb时传入或者在h5 路由拼接参数体现
        val navTitle = (title ?: if (uri.isOpaque) null else uri.getQueryParameter("navTitle"))
            ?.takeIf { it.isNotBlank() }
        // Blank titles are left out of the extras entirely.
        navTitle?.let { extras.putString("title", it) }

        // ## `统计PageName` 为可选参数，需要在调用RouterJump.toWeb时传入或者在h5 路由拼接参数体现
        val compatStatPageName =
            (statPageName ?: (if (uri.isOpaque) null else uri.getQueryParameter("statPageName")))
                ?.takeIf { it.isNotBlank() }
        compatStatPageName?.let { extras.putString("page_name", it) }

        // ## `控制web页面loading显示/隐藏` 为可选参数，需要在web跳转的路由拼接 dShowLoading
        val compatDShowLoading =
            if (uri.isOpaque) null else uri.getQueryParameter("dShowLoading")
                ?.takeIf { it.isNotBlank() }
        // Read only from the url and passed on as its raw string.
        compatDShowLoading?.let { extras.putString("dShowLoading", it) }
        if (toWebHook(url, statPageName).not()) {
            startUri(context, getRouteURL("/app/web/new"), extras)
        }
    }

    /**
     * Null or blank input gives "". "a%2Fb" gives "a/b". Malformed input such as "%zz" makes
     * decode throw, so the original string is returned.
     */
    fun decodeStr(str: String?): String {
        var decodeStr = ""
        if (!str.isNullOrBlank()) {
            decodeStr = str
            try {
                decodeStr = URLDecoder.decode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return decodeStr
    }

    /**
     * True for "/home/playDetail" or for an old path mapped to it, so "/app/videoInfo" also
     * counts.
     */
    fun isTheaterDetailRouter(routerPath: String?): Boolean {
        return TextUtils.equals(
            routerPath,
            "/home/playDetail"
        ) || routerPathCompatMap.containsKey(routerPath)  && TextUtils.equals(
            routerPathCompatMap[routerPath],
            "/home/playDetail"
        )
    }

    fun isTheaterCollectionDetailRouter(routerPath: String?): Boolean {
        return TextUtils.equals(routerPath, "/app/collectionDetails")
    }

    /**
     * Form-encodes, so spaces become "+". On failure the input is returned as is.
     */
    fun encodeStr(str: String): String {
        var result = str
        try {
            result = URLEncoder.encode(str, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * 构建跳转链接
     */
    fun getRouteURL(path: String, params: Map<String, String>? = null): String {
        val routeURL = "xyshortplay://app.example$path"
        return routeURL + if (!params.isNullOrEmpty()) {
            "?" + map2Pair(params)
        } else ""
    }

    /**
     * Only values are encoded; keys are used as given. Pairs join with "&" in the map's iteration
     * order, and a pair whose encoding fails is skipped.
     */
    private fun map2Pair(map: Map<String, String>): String {
        var query = ""
        for ((key, value) in map) {
            if (query.isNotBlank()) {
                query += "&"
            }
            try {
                val encodeVal = URLEncoder.encode(value, "UTF-8")
                query += "$key=$encodeVal"
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return query
    }

    /**
     * 未成年人模式拦截接口
     */
    interface InterruptYoungModeListener {
        fun isYoungMode(): Boolean
    }

    /**
     * 需要登录拦截接口
     */
    interface InterruptLoginActionListener {
        /**
         * 发起登录
         */
        suspend fun launchLogin(loginSource: Int): Boolean


        /**
         * 当前是否已经登录
         */
        fun isLogin(): Boolean
    }
}
