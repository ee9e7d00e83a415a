/*
 * Loads feed native ads through NativeAdvanceAd. Once the SDK answers either way, it clears the
 * SDK's hold on the listener and drops its own reference. A non-empty list goes to onLoadSuccess,
 * and a null or empty list reports ErrorEmpty. On failure the SDK object is destroyed first.
 * Because releaseListener sets mNativeAd to null, the destroy callback built in getWrapper has
 * nothing to destroy after a load finishes, unless another load has started.
 */
package com.jz.ad.provider.adapter.oppo.loader

import android.content.Context
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener
import com.heytap.msp.mobad.api.params.INativeAdvanceData
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.ReflectObj
import com.jz.ad.core.utils.ReflectUtils
import com.jz.ad.provider.adapter.oppo.wrapper.OppoBaseAdWrapper
import com.jz.ad.provider.adapter.oppo.wrapper.OppoFeedNativeAdWrapper

class OppoFeedNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<INativeAdvanceData>(strategy) {

    private var mNativeAd: NativeAdvanceAd? = null

    override fun getWrapper(): AbstractAd<INativeAdvanceData> {
        val wrapper: OppoBaseAdWrapper<INativeAdvanceData> = OppoFeedNativeAdWrapper()
        wrapper.onDestroyCallback = {
            mNativeAd?.destroyAd()
        }
        return wrapper
    }

    override fun loadAd(context: Context) {
        mNativeAd = NativeAdvanceAd(context, adStrategy.addi, object : INativeAdvanceLoadListener {
            override fun onAdFailed(retCode: Int, msg: String?) {
                // Destroy must come before releaseListener, which nulls mNativeAd; in the reverse
                // order this call would do nothing.
                mNativeAd?.destroyAd()
                onLoadAdFail(retCode, msg)
                releaseListener()
            }

            override fun onAdSuccess(dataList: MutableList<INativeAdvanceData>?) {
                // An empty list is reported as ErrorEmpty as well as a null one.
                if (dataList != null && dataList.isNotEmpty()) {
                    onLoadSuccess(dataList)
                } else {
                    onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                }
                // Runs after both branches, so the listener is released even when an empty list is
                // reported.
                releaseListener()
            }
        })
        mNativeAd?.loadAd()
    }

    // Clears, via reflection, the callback held by the SDK's internal listener field.
    private fun releaseListener() {
        mNativeAd?.apply {
            val listener = ReflectObj(this).next("mListener").data
            // If the reflective lookup yields null, only the loader's own reference is dropped.
            if (listener != null) {
                ReflectUtils.setValueNoRecursion(
                    listener,
                    "a",
                    INativeAdvanceLoadListener::class.java,
                    null
                )
            }
        }
        mNativeAd = null
    }

    override fun getEcpm(
        wrapper: AbstractAd<INativeAdvanceData>,
        data: INativeAdvanceData
    ): Int {
        return data.getECPM()
    }
}
