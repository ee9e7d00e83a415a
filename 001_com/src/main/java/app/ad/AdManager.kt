/*
 * Configures the ad aggregation SDK and answers its callbacks. init builds an InitConfig that
 * wires in the runtime, the interceptor and the Glide-based image loader defined here, then hands
 * it to JzAGGAds. AdRuntimeImpl supplies user, channel and device identifiers on demand.
 * AdInterceptorImpl answers policy questions from AB-test flags and from a policy tag that
 * FeedAdLoader's preload listener stores in SPUtils. loadAdInGroup and loadAdInActivity are the
 * load entry points, and the is...Enabled functions combine remote config switches with user
 * privileges and jump state to decide whether each ad slot may show.
 */
package app.ad

import app.log.PageSourceManager
import com.lib.base_module.api.AppHosts
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.AppUtils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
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
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageFendeLinSkipHelper
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

import app.common2.DeviceId

import app.feature.ImeiPermission

import target.LoadTarget

import transition.LoadTransition

object AdManager {


    val runtime = AdRuntimeImpl

    val interceptor = AdInterceptorImpl

    fun init(app: Application) {
        // One-time cleanup runs before init. The SDK's locally cached strategy is wiped on the
        // first launch where this flag is unset, and the flag is then stored so later launches
        // skip the cleanup.
        if (!SPUtils.get("clear_2864_ad_data", false)) {
            JzAGGAds.getInstance().cleanLocalStrategy(app)
            SPUtils.put("clear_2864_ad_data", true)
        }
        // Both statistics hosts point at the same API base with every trailing slash removed, so a
        // base ending in "/api//" becomes "/api". Debug logging follows a locally stored switch
        // that defaults to off, and the test environment is chosen whenever NetUrl does not report
        // production.
        val initConfig = InitConfig.newBuilder()
            .appId("YOUR_APP_ID")
            .appName(AppUtils.getAppName())
            .adStatHost(AppHosts.API_URL.trimEnd('/'))
            .adStatTestHost(AppHosts.API_URL.trimEnd('/'))
            .debug(SPUtils.get("aggsdk_force_open_log", false))
            .testEnv(!NetUrl.isProdEnvironment())
            .imageLoader(ImageLoaderImpl())
            .runtime(runtime)
            .interceptor(interceptor)
            .build()
        JzAGGAds.getInstance().init(app, initConfig)
    }

    fun preInit(app: Application) {
        JzAGGAds.getInstance().preInit(app)
    }

    object AdRuntimeImpl : IRuntime {

        override fun isLogin(): Boolean {
            // A missing user counts as logged out.
            return User.get()?.isLogin ?: false
        }

        override fun getAppChannel(): String {
            return ConfigPresenter.getAppChannel()
        }

        override fun getAppRawChannel(): String {
            return ConfigPresenter.getAppRawChannel()
        }

        override fun getDId(): String {
            // Any Throwable from reading the device id is swallowed and reported as an empty
            // string, so the SDK gets neither null nor an exception here.
            return try {
                DeviceId.getDeviceId()
            } catch (_: Throwable) {
                ""
            }
        }

        override fun getImei(): String? {
            return ImeiPermission.getCachedImei()
        }

        override fun getOaid(): String {
            // Prefers the oaid already held by MsaOaidHelper, then the copy saved in
            // ConfigPresenter. A null or empty saved value also yields "", so the result is never
            // null.
            return if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
                MsaOaidHelper.msaOaid
            } else {
                val savedOaid = ConfigPresenter.getSavedOaid()
                if (!TextUtils.isEmpty(savedOaid)) savedOaid else ""
            }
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

        override fun getLocation(): LocationInfo? {
            return null
        }

        override fun getAndroidId(): String {
            return DeviceUtils.getAndroidID()
        }

        override fun getCurrPageId(): String {
            // Falls back to "" when no page source is recorded.
            return PageSourceManager.getPageSourceOrDefault("")
        }
    }

    object AdInterceptorImpl : IInterceptor {

        override fun isSceneUseGromore(
            adScene: String
        ): Boolean {
            // The scene argument is ignored, so every scene gets the same answer from the AB flag.
            return ABTestPresenter.isGromoreEnabled()
        }

        // 无策略标签、标签不为"1"或不是同一天保存时需重新获取
        override fun isNeedGetADLoad(): Boolean {
            val gromorePolicyTag = SPUtils.get("gromore_user_policy_tag", "")
            val gromorePolicyTagTimeStamp = SPUtils.get("gromore_policy_tag_save_timestamp", 0L)
            // Example: a tag of "1" saved earlier today returns false, while the same tag saved
            // yesterday, or a tag of "0", returns true. Both keys are written by FeedAdLoader's
            // onAdPolicyTagCallback.
            return TextUtils.isEmpty(gromorePolicyTag) || "1" != gromorePolicyTag
                    || !TimeDateUtils.isSameDay(System.currentTimeMillis(), gromorePolicyTagTimeStamp)
        }

        override fun getADLoadTag(): String {
            val gromorePolicyTag =
                SPUtils.get("gromore_user_policy_tag", "")
            // Reads the same stored tag as isNeedGetADLoad and gives "" when nothing has been
            // saved.
            return if (TextUtils.isEmpty(gromorePolicyTag)) "" else gromorePolicyTag
        }

        override fun isShowCsjAdCouponAd(): Boolean {
            return ABTestPresenter.isCsjCouponEnabled()
        }

        override fun isWillExpireAdPriority(
            adScene: String?
        ): Boolean {
            // Only the "bottomfeed" scene can get priority. A null scene compares unequal and
            // yields false.
            return ABTestPresenter.isWillExpireEnabled() && TextUtils.equals(adScene, "bottomfeed")
        }
    }

    /**
     * Glide target that writes each bitmap straight into the ImageView and falls back to the Int
     * resource placeholder when loading fails.
     */
    class GlideImageTarget(
        private val view: ImageView,
        private val placeholder: Int
    
    ) : LoadTarget<Bitmap>() {

        override fun onResourceReady(
            resource: Bitmap, transition: LoadTransition<in Bitmap>?
        ) {
            view.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            // The parameter named placeholder shadows the constructor's Int, so this shows the
            // drawable that Glide passes when the request is cleared.
            view.setImageDrawable(placeholder)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            view.setImageResource(placeholder)
        }
    }

    /**
     * CheckResult is suppressed because the target returned by into is not kept. The same resource
     * serves as the loading placeholder and as the error image, and GlideImageTarget sets it again
     * in onLoadFailed.
     */
    @SuppressLint("CheckResult")
    fun loadGlideImage(url: String?, view: ImageView, placeholder: Int) {
        Glide.with(view.context).asBitmap()
            .load(url)
            .error(placeholder)
            .placeholder(placeholder)
            .into(GlideImageTarget(view, placeholder))
    }


    class ImageLoaderImpl : IImageLoader {

        override fun loadImage(url: String?, imageView: ImageView, placeholder: Int) {
            // Exceptions from starting the load are dropped and the view is left unchanged.
            // Glide.with, for example, throws for a destroyed activity.
            try {
                loadGlideImage(url, imageView, placeholder)
            } catch (_: Exception) {
            }
        }
    }

    fun loadAdInGroup(
        scene: String?,
        container: ViewGroup?,
        loadParams: LoadParams?,
        callback: IAdListener?
    ) {
        // Passes straight to the SDK overload that takes a ViewGroup container. FeedAdLoader uses
        // this path when it has a layout.
        JzAGGAds.getInstance().load(scene, container, loadParams, callback)
    }

    fun loadAdInActivity(
        scene: String?,
        activity: Activity?,
        loadParams: LoadParams?,
        callback: IAdListener?
    ) {
        // Overload that takes an Activity instead of a container. FeedAdLoader falls back to it
        // when no layout is given, which includes the follow-up preload in showLoadedAd.
        JzAGGAds.getInstance().load(scene, activity, loadParams, callback)
    }

    // 冷启动开屏广告开关
    fun isColdSplashEnabled(): Boolean {
        // Remote switch that stays off when the key is absent.
        return ConfigPresenter.getBoolean("ad_coldsplash_auth", false)
    }

    // 热启动开屏广告开关
    fun isWarmSplashEnabled(): Boolean {
        return ConfigPresenter.getBoolean("ad_warmsplash_auth", false)
    }

    // 首页Draw广告
    fun isHomeDrawEnabled(): Boolean {
        // All three conditions must hold: the remote switch is on (default off), the user lacks
        // the recommend privilege, and the home draw slot has not been jumped.
        return ConfigPresenter.getBoolean("ad_homepgdraw_auth", false)
                && !User.isPassRecommendFendeLinPrivilege()
                && !JumpAdPresenter.isHomeDrawJumped()
    }

    // Feed底部
    fun isBottomFeedEnabled(): Boolean {
        return ConfigPresenter.getBoolean("ad_bottomfeed_auth", false)
    }

    // Feed底部
    fun isDetailBottomFeedEnabled(): Boolean {
        // Shares the ad_bottomfeed_auth key with isBottomFeedEnabled, so one remote switch turns
        // both off. The detail slot is also suppressed by the user's privilege or by a recorded
        // jump.
        if (!ConfigPresenter.getBoolean("ad_bottomfeed_auth", false)) {
            return false
        }
        if (User.isPassDetailBottomAdPrivilege()) {
            return false
        }
        return !JumpAdPresenter.isDetailBottomJumped()
    }

    // 收藏Feed底部
    fun isCollectBottomFeedEnabled(): Boolean {
        // Uses its own key, separate from the other bottom feed switches. It is then gated by the
        // theater set privilege and by the collect jump state.
        if (!ConfigPresenter.getBoolean("ad_collect_bottomfeed_auth", false)) {
            return false
        }
        if (User.isPassTheaterSetBottomAdPrivilege()) {
            return false
        }
        return !JumpAdPresenter.isCollectBottomJumped()
    }

    // 详情Draw广告
    fun isDetailDrawEnabled(): Boolean {
        // Unlike the other switches, this key defaults to true, so the detail draw ad stays on
        // when the config lacks it. The privilege, jump and skip checks can still turn it off.
        if (!ConfigPresenter.getBoolean("ad_detailpgdraw_auth", true)) {
            return false
        }
        if (User.isPassDetailFendeLinPrivilege()) {
            return false
        }
        return !JumpAdPresenter.isDetailDrawJumped()
                && !PlayPageFendeLinSkipHelper.isDetailDrawSkipped()
    }

    // 免广告视频开关
    fun isAdFreeVideoEnabled(): Boolean {
        // With the switch on (default true), the result is whatever isAdFreeVideoSkipped returns.
        // With the switch off, the result is false.
        return if (!ConfigPresenter.getBoolean("ad_adfreevideo_auth", true)) false
        else PlayPageFendeLinSkipHelper.isAdFreeVideoSkipped()
    }

}
