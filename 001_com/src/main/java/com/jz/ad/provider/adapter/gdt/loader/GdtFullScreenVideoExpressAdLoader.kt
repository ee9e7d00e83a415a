/*
 * Loads a full-screen video ad through the SDK's UnifiedInterstitialAD and forwards its playback
 * events to a wrapper. loadAd needs an Activity. It builds the ad with a listener, applies video
 * options taken from loadParams and calls loadFullScreenAD. When the SDK calls onADReceive, the ad
 * object itself goes to onLoadSuccess as a one-item list. Exposure, click, close and render events
 * go only to the wrapper stored by the latest getWrapper call, so they reach nothing if getWrapper
 * has not run.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.wrapper.GdtFullScreenVideoExpressAdWrapper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

class GdtFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<UnifiedInterstitialAD>(adStrategy) {

    /**
     * Replaced on every getWrapper call and read by the listener; while it is null, show, click,
     * close and render events are dropped.
     */
    private var mWrapper: GdtFullScreenVideoExpressAdWrapper? = null
    private var mInterstitialAD: UnifiedInterstitialAD? = null

    override fun getWrapper(): AbstractAd<UnifiedInterstitialAD> {
        mWrapper = GdtFullScreenVideoExpressAdWrapper()
        return mWrapper!!
    }

    override fun loadAd(context: Context) {
        // Any other Context, such as an application context, fails at once with
        // ErrorActivityEmpty, and no SDK object is created.
        if (context !is Activity) {
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }

        mInterstitialAD = UnifiedInterstitialAD(
            context,
            adStrategy.addi,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // The ad object is itself the loaded result, so the success list always holds
                    // exactly one entry; if the field is null, the load is reported as an unknown
                    // error instead.
                    mInterstitialAD?.also { onLoadSuccess(arrayListOf(it)) }
                        ?: onLoadAdFail(
                            AdErrors.ErrorUnknown.code,
                            AdErrors.ErrorUnknown.msg
                        )
                }

                override fun onVideoCached() {

                }

                override fun onNoAD(adError: AdError?) {
                    if (adError != null) {
                        onLoadAdFail(adError.errorCode, adError.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }

                }

                override fun onADOpened() {
                }

                override fun onADExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onADClicked() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onADLeftApplication() {
                }

                override fun onADClosed() {
                    mWrapper?.callAdClose()
                }

                override fun onRenderSuccess() {
                    mWrapper?.callAdRenderSuccess()
                }

                override fun onRenderFail() {
                    // The SDK callback carries no error details, so a fixed code and message are
                    // passed on.
                    mWrapper?.callAdRenderFail(-1, "")
                }
            })

        mInterstitialAD?.also {
            it.setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(loadParams?.videoPlayMuted ?: false) // 自动播放时为静音
                    .setEnableUserControl(loadParams?.canInterruptVideoPlay ?: false) // 是否显示自定义的控制栏
                    .build()
            )
            it.loadFullScreenAD()
        }
    }


    override fun getEcpm(wrapper: AbstractAd<UnifiedInterstitialAD>, data: UnifiedInterstitialAD): Int {
        // Returns the price that the SDK reports on the ad object, unchanged.
        return data.ecpm
    }

}
