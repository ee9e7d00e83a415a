/*
 * Loads a Huawei splash ad into the container held by the base loader. It checks the slot id and
 * the container, clears the container, and adds a new SplashView at full size before starting the
 * load. The display listener forwards clicks and shows to the wrapper. The load listener sends
 * dismissal to the wrapper, and failure or success to the base loader. getWrapper must run before
 * these events fire; until then the null-safe calls on mWrapper drop them.
 */
package com.jz.ad.provider.adapter.hw.loader

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashAdDisplayListener
import com.huawei.hms.ads.splash.SplashView
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.hw.wrapper.HwSplashExpressAdWrapper

class HwSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) : BaseAdLoader<SplashView>(strategy) {

    /**
     * Holds the view created in loadAd; onAdLoaded hands this same instance to onLoadSuccess.
     */
    private var mSplashView: SplashView? = null
    /**
     * Set only by getWrapper; all callbacks use safe calls, so events are ignored while this is
     * null.
     */
    private var mWrapper: HwSplashExpressAdWrapper? = null


    /**
     * Each call builds a new wrapper and replaces the stored one, so callbacks reach only the most
     * recently created wrapper.
     */
    override fun getWrapper(): AbstractAd<SplashView> {
        mWrapper = HwSplashExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // addi becomes the slot id passed to SplashView.load; a null or empty value fails before
        // any view is created.
        if (TextUtils.isEmpty(adStrategy.addi)) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        val container = adContainer
        if (container == null) {
            onLoadAdFail(AdErrors.ErrorRequestFailSplashAdContainerEmpty)
            return
        }
        // 清除原有视图
        container.removeAllViews()

        mSplashView = SplashView(context)
        // This listener carries click and show events; the listener passed to load carries
        // dismiss, failure and loaded.
        mSplashView!!.setAdDisplayListener(object : SplashAdDisplayListener() {
            override fun onAdClick() {
                super.onAdClick()
                mWrapper?.callAdClickCallback()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                mWrapper?.callAdShowCallback()
            }
        })

        // 设置媒体文件和音频焦点的竞争方式
        mSplashView!!.setAudioFocusType(1)

        // The logo is null when loadParams, splashBottomArea or its referent is missing, and it is
        // passed to setLogo unchanged.
        val logo = loadParams?.splashBottomArea?.get()
        mSplashView!!.setLogo(logo)
        // The view is attached to the container before load is called.
        container.addView(mSplashView!!, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val adParam = AdParam.Builder().build()
        mSplashView!!.load(adStrategy.addi, 1, adParam, object : SplashView.SplashAdLoadListener() {
            override fun onAdDismissed() {
                super.onAdDismissed()
                mWrapper?.callAdClose()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // The SDK error code is forwarded with an empty message.
                onLoadAdFail(errorCode, "")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoadSuccess(listOf(mSplashView!!))
            }
        })
    }

    /**
     * No price is read from the ad; the result is always 0.
     */
    override fun getEcpm(wrapper: AbstractAd<SplashView>, data: SplashView): Int {
        return 0
    }
}
