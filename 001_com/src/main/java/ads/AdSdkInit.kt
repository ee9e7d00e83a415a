/*
 * Configures the ad aggregation SDK and starts it through JzAGGAds. Each init2 call builds an
 * InitConfig from app IDs, the app name, two preference-driven flags and an image loader backed by
 * Glide. The two callback objects are created once with this singleton and passed into every
 * config. Through them the SDK pulls device and user data and asks A/B-gated policy questions.
 */
package ads

import android.app.Application
import android.text.TextUtils
import android.widget.ImageView
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.ad.core.model.LocationInfo
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import app.log.PageSourceManager
import app.util.DeviceIdentifier

object AdSdkInit {

    /**
     * The SDK reads device and user data through this object. The Android ID and MAC address are
     * always empty strings and the location is always null. The IMEI comes from global preferences
     * with an empty default.
     */
    private val runtime = object : IRuntime {
        override fun getAppChannel() =  ConfigPresenter.getChannel()
        override fun getAndroidId(): String = ""
        override fun getCurrPageId() = PageSourceManager.getPageSourceOrDefault("")
        override fun getLocation(): LocationInfo? = null
        override fun getMacAddress(): String = ""
        override fun getImei(): String? =SPUtils.getGlobalValue("device_imei", "")
        // Any Throwable from DeviceIdentifier is swallowed, so the SDK gets an empty string
        // instead of an exception.
        override fun getDId(): String {
            var did = ""
            try {
                did = DeviceIdentifier.getDeviceId()
            } catch (e: Throwable) {
            }
            return did
        }
        // The MSA helper value is used if it is non-empty, then the config value if that is
        // non-empty, and otherwise an empty string; a null or empty value in both places gives an
        // empty string.
        override fun getOaid(): String? =
            if (!TextUtils.isEmpty(MsaOaidHelper.msaOaid)) {
                MsaOaidHelper.msaOaid
            } else {
                val configOaid = ConfigPresenter.getOaid()
                if(!TextUtils.isEmpty(configOaid)) {
                    configOaid
                }else{
                    ""
                }
            }
        // When there is no user, the ID is null and the next line reports not logged in.
        override fun getUserId(): String? = User.get()?.user_id
        override fun isLogin() = User.get()?.isLogin() ?: false
    }

    private val interceptor = object : IInterceptor {
        override fun isShowCsjAdCouponAd(): Boolean {
            // True only when the group returned for "coupon_on" equals "B".
            return TextUtils.equals("B", ABTestPresenter.getGroup("coupon_on", "M"))
        }

        override fun isWillExpireAdPriority(pageId: String?): Boolean {
           // Both must hold: the "banner_temp" group is "B" and pageId is exactly "bottomfeed"; a
           // null pageId fails TextUtils.equals and gives false.
           return TextUtils.equals("B",ABTestPresenter.getGroup("banner_temp",  "M")) && TextUtils.equals(pageId,"bottomfeed")
        }
    }
    /**
     * Debug logging defaults to off unless the global preference is set, and the test environment
     * is chosen whenever NetUrl does not report production.
     */
    fun init2(app: Application) {
        val initConfig = InitConfig.newBuilder()
            .appId("YOUR_APP_ID")
            .csjAppId("YOUR_CSJ_APP_ID")
            .gdtAppId("YOUR_GDT_APP_ID")
            .bdAppId("YOUR_BD_APP_ID")
            .ksAppId("YOUR_KS_APP_ID")
            .oppoAppId("YOUR_OPPO_APP_ID")
            .jadAppId("YOUR_JAD_APP_ID")
            .iqyAppId("YOUR_IQY_APP_ID")
            .appName(com.blankj.utilcode.util.AppUtils.getAppName())
            .debug(SPUtils.getGlobalValue("aggsdk_force_open_log", false))
            .testEnv(!NetUrl.isProdEnvironment())
            .imageLoader(object : IImageLoader{
                override fun loadImage(url: String?, imageView: ImageView, placeholderRes: Int) {
                    // Exceptions raised while building the request are dropped. The placeholder
                    // also serves as the error image, and GlideImageTarget sets it again on
                    // failure.
                    try {
                        val target = GlideImageTarget(imageView, placeholderRes)
                        val requestOptions = com.bumptech.glide.Glide
                            .with(imageView.context)
                            .asBitmap()
                            .load(url)
                            .error(placeholderRes)
                            .placeholder(placeholderRes)
                        requestOptions.into(target)
                    } catch (e: Exception) {
                    }
                }
            })
            .runtime(runtime)
            .interceptor(interceptor)
            .build()
        JzAGGAds.getInstance().init(app, initConfig)
    }
}
