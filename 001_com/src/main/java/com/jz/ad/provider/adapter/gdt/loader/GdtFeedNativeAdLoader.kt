/*
 * Loads native feed ads from the ad SDK and adapts them to the shared BaseAdLoader flow. loadAd
 * builds a NativeUnifiedAD whose listener passes the returned list to onLoadSuccess or reports an
 * error through onLoadAdFail. In both cases it then calls releaseListener, so the loader holds no
 * SDK object once a load has finished. The base class wraps each item with getWrapper, reads its
 * price with getEcpm and its request id with updateInfo, and materialCapture hands the wrapped
 * list to GdtMaterialCaptor.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtFeedNativeAdWrapper
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class GdtFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<NativeUnifiedADData>(adStrategy) {

    /**
     * Set by loadAd and kept only until the first result callback, when releaseListener sets it
     * back to null.
     */
    private var mNativeAd: NativeUnifiedAD? = null

    override fun getWrapper(): AbstractAd<NativeUnifiedADData> {
        return GdtFeedNativeAdWrapper()
    }

    override fun loadAd(context: Context) {
        mNativeAd =
            NativeUnifiedAD(context, adStrategy.addi, object : NativeADUnifiedListener {

                override fun onADLoaded(datas: List<NativeUnifiedADData>?) {
                    // A null list and an empty list both count as a no-fill and are reported with
                    // the ErrorEmpty code.
                    if (datas.isNullOrEmpty()) {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    } else {
                        onLoadSuccess(datas)
                    }
                    releaseListener()
                }

                override fun onNoAD(adError: AdError?) {
                    if (adError != null) {
                        onLoadAdFail(adError.errorCode, adError.errorMsg)
                    } else {
                        onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                    }
                    releaseListener()
                }
            })

        // adStrategy.adRequestCount sets how many ads this single request asks for.
        mNativeAd?.loadData(adStrategy.adRequestCount)
    }

    override fun materialCapture(list: MutableList<AbstractAd<NativeUnifiedADData>>) {
        GdtMaterialCaptor.capture(list)
    }

    override fun getEcpm(
        wrapper: AbstractAd<NativeUnifiedADData>,
        data: NativeUnifiedADData
    ): Int {
        return data.ecpm
    }

    override fun updateInfo(
        wrapper: AbstractAd<NativeUnifiedADData>,
        data: NativeUnifiedADData
    ) {
        data.extraInfo?.apply {
            // Copies the "request_id" entry from the SDK's extra info map; when that map is null,
            // the wrapper's id is left as it was.
            wrapper.adnAdRequestId = get("request_id") as String?
        }
    }

    // Clears the listener references held inside the SDK objects via reflection
    private fun releaseListener() {
        // Sets listener-typed fields to null by name: "a" on the object reached through field "f",
        // and "g" on the loader itself. After this the SDK objects no longer point at the
        // anonymous listener, which captures this loader.
        mNativeAd?.also { ad ->
            ReflectObj(ad).next("f").data?.apply {
                ReflectUtils.setValueNoRecursion(
                    this,
                    "a",
                    NativeADUnifiedListener::class.java,
                    null
                )
            }

            ReflectUtils.setValueNoRecursion(
                ad,
                "g",
                NativeADUnifiedListener::class.java,
                null
            )
        }

        mNativeAd = null
    }

}
