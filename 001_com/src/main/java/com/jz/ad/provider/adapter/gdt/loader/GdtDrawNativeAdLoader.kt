/*
 * Loads self-rendered native ad data through NativeUnifiedAD and passes the loaded
 * NativeUnifiedADData list, or an error, to the base loader. The NativeUnifiedAD is held in
 * mNativeAd only until the first result. Both onADLoaded and onNoAD call releaseListener after
 * reporting, which clears listener fields inside the SDK object by reflection and drops the
 * reference. getWrapper returns a new GdtDrawNativeAdWrapper on each call and keeps no reference
 * to it.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtDrawNativeAdWrapper
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.constants.LoadAdParams
import com.qq.e.comm.util.AdError

/**
 * 优量汇 flow 原生广告
 */
internal class GdtDrawNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeUnifiedADData>(adStrategy) {

    /**
     * Non-null from the assignment in loadAd until releaseListener runs.
     */
    private var mNativeAd: NativeUnifiedAD? = null

    override fun getWrapper(): AbstractAd<NativeUnifiedADData> {
        return GdtDrawNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        mNativeAd = NativeUnifiedAD(
            context,
            adStrategy.addi,
            object : NativeADUnifiedListener {
                // A null or empty list is reported as ErrorEmpty. The listener is released only
                // after the result reaches the base loader, so one NativeUnifiedAD serves one
                // result.
                override fun onADLoaded(nativeADDataRefList: MutableList<NativeUnifiedADData>?) {
                    if (nativeADDataRefList.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(nativeADDataRefList)
                    }
                    releaseListener()
                }

                // A null error falls back to ErrorUnknown, and the listener is then released as on
                // success.
                override fun onNoAD(error: AdError?) {
                    error?.let {
                        onLoadAdFail(it.errorCode, it.errorMsg)
                    } ?: let {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                    releaseListener()
                }
            }
        )
        val loadAdParams = LoadAdParams()
        // The slot is set only when the adRequestIndex ext holds a non-null Int; for example, 3
        // gives slot "3". A non-Int value makes the cast throw.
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
        mNativeAd?.loadData(adStrategy.adRequestCount, loadAdParams)
    }

    override fun materialCapture(list: MutableList<AbstractAd<NativeUnifiedADData>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<NativeUnifiedADData>, data: NativeUnifiedADData): Int {
        return data.ecpm
    }

    override fun updateInfo(wrapper: AbstractAd<NativeUnifiedADData>, data: NativeUnifiedADData) {
        if (data.extraInfo != null) {
            wrapper.adnAdRequestId = data.extraInfo["request_id"] as String?
        }
    }

    /**
     * Reads field f of the SDK object by reflection and, when it is present, sets its
     * NativeADUnifiedListener field a to null. It then sets field g on the object itself to null.
     * mNativeAd is cleared either way, so a second call does nothing.
     */
    private fun releaseListener() {
        mNativeAd?.apply {
            //通过反射置空 SDK 内部持有的 listener
            val data = ReflectObj(this).next("f").data
            if (data != null) {
                ReflectUtils.setValueNoRecursion(data, "a", NativeADUnifiedListener::class.java, null)
            }

            ReflectUtils.setValueNoRecursion(this, "g", NativeADUnifiedListener::class.java, null)
        }
        mNativeAd = null
    }
}
