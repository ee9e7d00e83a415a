/*
 * Loads full-width, auto-height template ads through NativeExpressAD and sends each view's render,
 * exposure, click and close events to that view's wrapper. updateInfo records which wrapper
 * belongs to which view in mWrappers. wrapperOf looks a view up there and falls back to the latest
 * wrapper from getWrapper. loadAd builds video options from the load params and can pass an
 * adRequestIndex as the slot in devExtra. It then requests adRequestCount ads in one call.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtDrawExpressAdWrapper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError

/**
 * 优量汇 flow 模板广告
 */
internal class GdtDrawExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeExpressADView>(adStrategy) {
    /**
     * Latest wrapper from getWrapper; wrapperOf uses it only when a view has no recorded wrapper.
     */
    private var mWrapper: GdtDrawExpressAdWrapper? = null

    /**
     * Wrapper of each loaded view, filled in by updateInfo.
     */
    private val mWrappers = mutableMapOf<NativeExpressADView, GdtDrawExpressAdWrapper>()

    /**
     * Example: a view that updateInfo has seen gets its own wrapper. A null view, or one never
     * recorded, gets mWrapper, and the event is dropped if that is also null.
     */
    private fun wrapperOf(view: NativeExpressADView?): GdtDrawExpressAdWrapper? {
        return view?.let { mWrappers[it] } ?: mWrapper
    }

    override fun getWrapper(): AbstractAd<NativeExpressADView> {
        return GdtDrawExpressAdWrapper().also { mWrapper = it }
    }

    override fun loadAd(context: Context) {
        val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
        val vadManager = NativeExpressAD(
            context,
            adSize,
            adStrategy.addi,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(error: AdError?) {
                    error?.let {
                        onLoadAdFail(it.errorCode, it.errorMsg)
                    } ?: let {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                }

                override fun onADClicked(view: NativeExpressADView?) {
                    wrapperOf(view)?.callAdClickCallback()
                }

                override fun onADLoaded(ads: MutableList<NativeExpressADView>?) {
                    // A null or empty list is reported as an ErrorEmpty failure, not as a success
                    // with no items.
                    if (ads.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(ads)
                    }
                }

                override fun onRenderFail(view: NativeExpressADView?) {
                    // The callback carries no error details, so the failure is passed on with code
                    // -1 and no message text.
                    wrapperOf(view)?.callAdRenderFail(-1, "")
                }

                override fun onRenderSuccess(view: NativeExpressADView?) {
                    wrapperOf(view)?.callAdRenderSuccess()
                }

                override fun onADExposure(view: NativeExpressADView?) {
                    wrapperOf(view)?.callAdShowCallback()
                }

                override fun onADClosed(view: NativeExpressADView?) {
                    wrapperOf(view)?.callAdClose()
                }

                override fun onADLeftApplication(view: NativeExpressADView?) {
                }
            }
        )
        // Muting and user control default to false when there are no load params.
        val videoOption: VideoOption = VideoOption.Builder().setAutoPlayPolicy(1)
            .setAutoPlayMuted(loadParams?.videoPlayMuted ?: false) //setAutoPlayMuted设置视频是否静音
            .setEnableUserControl(loadParams?.canInterruptVideoPlay ?: false).build()
        vadManager.setVideoOption(videoOption)
        val loadAdParams = LoadAdParams()
        // devExtra is set only when the adRequestIndex ext exists and holds a non-null Int; for
        // example, 2 gives slot "2". A non-Int value makes the cast throw, and the log line runs
        // even when the value is null.
        loadParams?.let { adParams ->
            if (adParams.extContainsKey("adRequestIndex")) {
                val index = adParams.getExt("adRequestIndex") as Int?
                index?.let {
                    loadAdParams.devExtra = mutableMapOf<String, String>().apply {
                        put("slot", "$it")
                    }
                }
                AdLog.print(adStrategy.adScene, "adRequestIndex index=$index")
            }
        }
        // When there is no adRequestIndex, a LoadAdParams without devExtra is still passed.
        vadManager.loadAD(adStrategy.adRequestCount, loadAdParams)
    }

    override fun materialCapture(list: MutableList<AbstractAd<NativeExpressADView>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<NativeExpressADView>, data: NativeExpressADView): Int {
        return data.ecpm
    }

    /**
     * Records this view's wrapper so later SDK events reach it. A wrapper of another type is not
     * recorded, so that view's events fall back to mWrapper.
     */
    override fun updateInfo(wrapper: AbstractAd<NativeExpressADView>, data: NativeExpressADView) {
        (wrapper as? GdtDrawExpressAdWrapper)?.let { mWrappers[data] = it }
        // request_id is read only when the SDK provides extraInfo; otherwise adnAdRequestId keeps
        // its current value.
        if (data.extraInfo != null) {
            wrapper.adnAdRequestId = data.extraInfo["request_id"] as String?
        }
    }
}
