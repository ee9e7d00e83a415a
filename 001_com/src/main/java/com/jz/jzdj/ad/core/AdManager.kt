/*
 * AdManager sets up the ad aggregation SDK and decides, placement by placement, whether ads may be
 * shown. init2 clears the SDK's saved local strategy once per install, then builds an InitConfig
 * wired to three helpers declared here. AdImageLoader draws images through Glide, adRuntime
 * reports device and user identity, and adInterceptor reports A/B and policy flags. Each
 * is-enabled check reads a remote config switch first and returns false at the first condition
 * that blocks the ad. Load calls pass their arguments straight to the SDK.
 */
package com.jz.jzdj.ad.core

import com.lib.base_module.api.AppHosts
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.AppUtils

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.ad.IAdListener
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.LocationInfo
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.app.util.ImeiPermissionHelper
import com.jz.jzdj.app.util.MsaOaidHelper
import app.log.PageSourceManager
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.util.DeviceUuid
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

/**
 * 广告 加载器
 */
object AdManager {

    fun preInit2(app: Application) {
        JzAGGAds.getInstance().preInit(app)
    }

    fun init2(app: Application) {
        // One-time flag kept in global preferences. Once it is true, cleanLocalStrategy is skipped
        // on every later start unless global preferences are wiped.
        val KEY: String = "clear_2864_ad_data"
        val clear = SPUtils.getGlobalValue(KEY, false)
        if (!clear) {
            JzAGGAds.getInstance().cleanLocalStrategy(app)
            SPUtils.putGlobalValue(KEY, true)
        }
        // Both stat hosts get the same API_URL with trailing '/' characters trimmed. SDK debug
        // logging follows a global preference that defaults to off, and testEnv is true whenever
        // the build is not pointed at production.
        val configBuilder = InitConfig.newBuilder()
            .appId("YOUR_AD_APP_ID")
            .appName(AppUtils.getAppName())
            .adStatHost(AppHosts.API_URL.trimEnd('/'))
            .adStatTestHost(AppHosts.API_URL.trimEnd('/'))
            .debug(SPUtils.getGlobalValue("aggsdk_force_open_log", false))
            .testEnv(!NetUrl.isProdEnvironment())
            .imageLoader(AdImageLoader())
            .runtime(adRuntime)
            .interceptor(adInterceptor)
        JzAGGAds.getInstance().init(app, configBuilder.build())
    }

    fun loadAdInContainer(
        adScene: String?,
        container: ViewGroup?,
        loadParams: LoadParams?,
        callback: IAdListener?
    ) {
        // This overload loads into a view container; the overload below loads against an Activity.
        // Both pass all nullable arguments through unchanged.
        JzAGGAds.getInstance().load(adScene, container, loadParams, callback)
    }

    fun loadAd(
        adScene: String?,
        activity: Activity?,
        loadParams: LoadParams?,
        callback: IAdListener?
    ) {
        JzAGGAds.getInstance().load(adScene, activity, loadParams, callback)
    }

    /**
     * 详情页 draw 广告开关相关信息
     * @return true，能看。 false，不能看
     */
    fun isDetailFendeLinEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_detailpgdraw_auth",
                true
            )
        ) {
            // The default here is true, so a missing config entry still allows the draw ad. Only
            // an explicit false from config blocks it.
            return false
        }

        // Users holding this privilege never see the detail draw ad, whatever the config says.
        if (User.isPassDetailFendeLinPrivilege()) {
            return false
        }

        // A JumpAdPresenter flag can also suppress the ad. It is checked only after config and
        // privilege.
        if (JumpAdPresenter.detailFendeLin) {
            return false
        }

        //PlayPageFendeLinSkipHelper帮助类开关：失效
        if (PlayPageFendeLinSkipHelper.skipDrawEnabled) {
            // Last gate: while the skip helper has skipping enabled, the draw ad is hidden.
            return false
        }

        return true
    }

    /**
     * 详情页底-feed流广告开关相关信息
     * @return true，能看。 false，不能看
     */
    fun isDetailBottomAdEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_bottomfeed_auth",
                false
            )
        ) {
            // Unlike the detail draw switch, this one defaults to false, so a missing config entry
            // hides the bottom feed ad.
            return false
        }
        if (User.isPassDetailBottomAdPrivilege()) {
            return false
        }
        if (JumpAdPresenter.detailFeedAd) {
            return false
        }

        return true
    }

    /**
     * 追剧页底-feed流广告开关相关信息
     * @return true，能看。 false，不能看
     */
    fun isCollectBottomAdEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_collect_bottomfeed_auth",
                false
            )
        ) {
            // Same pattern as the detail bottom ad: config switch defaulting to false, then
            // privilege, then the JumpAdPresenter flag.
            return false
        }
        if (User.isPassTheaterSetBottomAdPrivilege()) {
            return false
        }
        if (JumpAdPresenter.collectionFeedAd) {
            return false
        }

        return true
    }

    /**
     * 推荐页 draw 广告开关相关信息
     * @return true，能看。 false，不能看
     */
    fun isRecommendFendeLinEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_homepgdraw_auth",
                false
            )
        ) {
            // The recommend page switch also defaults to false when absent from config.
            return false
        }
        if (User.isPassRecommendFendeLinPrivilege()) {
            return false
        }
        if (JumpAdPresenter.recommendFendeLin) {
            return false
        }

        return true
    }

    /**
     * 免广告视频开关
     */
    fun isAdFreeVideoEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_adfreevideo_auth",
                true
            )
        ) {
            // The switch defaults to true. When it is on, the result depends only on whether the
            // skip helper has a skip window.
            return false
        }
        //PlayPageFendeLinSkipHelper帮助类开关
        return PlayPageFendeLinSkipHelper.hasSkipWindow()
    }

    /**
    * 详情页底广告开关。
     * @return true，能看。 false，不能看
    */
    fun isBottomAdEnabled(): Boolean {
        //配置开关：失效
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_bottomfeed_auth",
                false
            )
        ) {
            // This reads the same "ad_bottomfeed_auth" key as isDetailBottomAdEnabled but skips
            // the privilege and JumpAdPresenter checks. The two can therefore disagree for
            // privileged users.
            return false
        }

        return true
    }

    /**
     * 热启动闪屏总开关
     * @return true，能看。 false，不能看
     */
    fun isWarmSplashEnabled(): Boolean {
        // The warm splash switch defaults to false when config lacks the key.
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_warmsplash_auth",
                false
            )
        ) {
            return false
        }
        return true
    }

    /**
     * 冷启动闪屏总开关
     * @return true，能看。 false，不能看
     */
    fun isColdSplashEnabled(): Boolean {
        // The cold splash switch also defaults to false.
        if (!ConfigPresenter.getAdSwitchValue(
                "ad_coldsplash_auth",
                false
            )
        ) {
            return false
        }
        return true
    }

    /**
     * The SDK calls this object to read identity values on demand, so each getter reflects current
     * state rather than a snapshot taken at init.
     */
    private val adRuntime: IRuntime = object : IRuntime {
        override fun getDId(): String {
            var dId = ""
            // Any Throwable from getUuid is swallowed, and the device id falls back to "".
            try {
                dId = DeviceUuid.getUuid()
            } catch (ex: Throwable) {
            }
            return dId
        }

        override fun getImei(): String {
            return ImeiPermissionHelper.getDeviceImei()
        }

        override fun getAndroidId(): String {
            return DeviceUtils.getAndroidID()
        }

        override fun getAppChannel(): String {
            return ConfigPresenter.getSavedChannel()
        }

        override fun getOaid(): String {
            // The MSA helper's OAID wins when non-empty. Otherwise the OAID saved in
            // ConfigPresenter is used, and "" if that is empty too.
            if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
                return MsaOaidHelper.msaOaid
            } else {
                val oaid: String = ConfigPresenter.getOaid()
                return if (!TextUtils.isEmpty(oaid)) {
                    oaid
                } else {
                    ""
                }
            }
        }

        // No location is ever reported. getMacAddress likewise always returns "".
        override fun getLocation(): LocationInfo? {
            return null
        }

        // Raw channel comes from getChannel, while getAppChannel above uses getSavedChannel.
        override fun getAppRawChannel(): String {
            return ConfigPresenter.getChannel()
        }

        override fun getCurrPageId(): String {
            return PageSourceManager.getPageSourceOrDefault("")
        }

        override fun isLogin(): Boolean {
            // With no current user the SDK sees a logged-out state, and the user id and token
            // below are null.
            return User.get()?.isLogin() ?: false
        }

        override fun getMacAddress(): String {
            return ""
        }

        override fun getUserId(): String? {
            return User.get()?.user_id
        }

        override fun getUserToken(): String? {
            return User.get()?.token
        }
    }

    //动态配置信息
    private val adInterceptor: IInterceptor = object : IInterceptor {

        override fun isShowCsjAdCouponAd(): Boolean {
            return ABTestPresenter.isCouponOn()//是否展示广告优惠券
        }

        // Returns false only when the stored tag is exactly "1" and its save time falls on today.
        // For example, tag "1" saved today gives false, and tag "1" saved yesterday gives true. A
        // tag of "2", or an empty tag, gives true. A missing timestamp defaults to 0L, which is
        // not today.
        override fun isNeedGetADLoad(): Boolean {
            val gromore_user_policy_tag =
                SPUtils.getGlobalValue("gromore_user_policy_tag", "")
            if (!TextUtils.isEmpty(gromore_user_policy_tag)) {
                val last_gromore_user_policy_tag_change_time = SPUtils.getGlobalValue(
                    "gromore_policy_tag_save_timestamp",
                    0L
                )
                if ("1" == gromore_user_policy_tag &&
                    TimeDateUtils.isSameDay(
                        System.currentTimeMillis(),
                        last_gromore_user_policy_tag_change_time
                    )
                ) {
                    return false//当天一次
                }
            }
            return true
        }

        // Returns the stored tag as is. An empty tag, including a missing one with the "" default,
        // yields "".
        override fun getADLoadTag(): String {
            val gromore_user_policy_tag =
                SPUtils.getGlobalValue("gromore_user_policy_tag", "")
            return if (!TextUtils.isEmpty(gromore_user_policy_tag)) {
                gromore_user_policy_tag
            } else ""
        }

        // adScene is ignored, so every scene gets the same A/B answer.
        override fun isSceneUseGromore(adScene: String): Boolean {
            return ABTestPresenter.isUseGromoreAdNew() //开关，是否使用 GroMore 广告
        }

        override fun isWillExpireAdPriority(adScene: String?): Boolean {
            // True only for the "bottomfeed" scene, and only while the banner A/B flag is on.
            return ABTestPresenter.isBannerTemp() && TextUtils.equals(adScene, "bottomfeed")
        }

    }

    /**
     * 加载封面图
     */
    private fun displayImage(url: String?, view: ImageView, errorResId: Int) {
        // The error resource doubles as the placeholder. The bitmap goes to a custom target, which
        // sets it on the view itself.
        Glide.with(view.context)
            .asBitmap()
            .load(url)
            .error(errorResId)
            .placeholder(errorResId)
            .into(BitmapTarget(view, errorResId))
    }

    /**
     * The target keeps a strong reference to the ImageView for the life of the request.
     */
    private class BitmapTarget(val imageView: ImageView, val resId: Int) :
        CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            imageView.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // When Glide clears the request, the view shows the placeholder drawable it is given,
            // which may be null.
            imageView.setImageDrawable(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // After the base handling, the view is set to the error resource id instead of the
            // errorDrawable argument.
            imageView.setImageResource(resId)
        }
    }

    class AdImageLoader : IImageLoader{
        override fun loadImage(url: String?, imageView: ImageView, errorResId: Int) {
            try {
                // Exceptions from Glide, such as building a request against an unusable context,
                // are swallowed so image loading never throws into the SDK.
                AdManager.displayImage(url, imageView, errorResId)
            }catch (ex: Exception){
            }
        }
    }
}
