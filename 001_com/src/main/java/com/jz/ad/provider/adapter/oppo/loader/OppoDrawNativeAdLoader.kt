/*
 * Loads draw-style native ads through the SDK's NativeAdvanceAd and passes the results to
 * BaseAdLoader. loadAd creates the SDK object and starts the request. Its listener passes a
 * non-null list to onLoadSuccess and reports ErrorEmpty for null. On failure it destroys the SDK
 * object before reporting the code. getWrapper builds a wrapper whose destroy callback acts on
 * whichever NativeAdvanceAd mNativeAd holds when the callback runs.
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
import com.jz.ad.provider.adapter.oppo.wrapper.OppoBaseAdWrapper
import com.jz.ad.provider.adapter.oppo.wrapper.OppoDrawNativeAdWrapper

class OppoDrawNativeAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<INativeAdvanceData>(strategy) {

    private var mNativeAd: NativeAdvanceAd? = null

    override fun getWrapper(): AbstractAd<INativeAdvanceData> {
        val wrapper: OppoBaseAdWrapper<INativeAdvanceData> = OppoDrawNativeAdWrapper()
        // The lambda reads mNativeAd when it is invoked, not when it is created, so a later loadAd
        // changes which ad it destroys.
        wrapper.onDestroyCallback = {
            mNativeAd?.destroyAd()
        }
        return wrapper
    }

    override fun loadAd(context: Context) {
        mNativeAd = NativeAdvanceAd(context, adStrategy.addi, object : INativeAdvanceLoadListener {

            override fun onAdSuccess(dataList: MutableList<INativeAdvanceData>?) {
                // Only null counts as empty here; an empty non-null list still goes to
                // onLoadSuccess.
                if (dataList != null) {
                    onLoadSuccess(dataList)
                } else {
                    onLoadAdFail(
                        AdErrors.ErrorEmpty.code,
                        AdErrors.ErrorEmpty.msg
                    )
                }
            }

            override fun onAdFailed(retCode: Int, msg: String?) {
                mNativeAd?.destroyAd()
                onLoadAdFail(retCode, msg)
            }
        })
        mNativeAd?.loadAd()
    }

    override fun getEcpm(wrapper: AbstractAd<INativeAdvanceData>, data: INativeAdvanceData): Int {
        return data.getECPM()
    }
}
