/*
 * Loads one splash ad from the Fission SDK, requiring an Activity context before it asks. The
 * first ad in the SDK's response is stored in mSplashAD and then handed to onLoadSuccess, while
 * errors go to onLoadAdFail; getEcpm prices the ad from its eCpm.
 */
package com.jz.ad.provider.adapter.fission.loader

import android.app.Activity
import android.content.Context

import com.jz.ad.core.AdErrors
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fission.wrapper.FissionSplashExpressAdWrapper
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionSplash

class FissionSplashExpressAdLoader(
    adStrategy: AdConfigBean.AdStrategy
) :
    FissionBaseAdLoader<IFissionSplash>(adStrategy) {

    private var mWrapper: FissionSplashExpressAdWrapper? = null

    /**
     * Holds the last splash ad this loader received; it is set just before success is reported and
     * left unchanged by failures.
     */
    private var mSplashAD: IFissionSplash? = null

    override fun getWrapper(): AbstractAd<IFissionSplash> {
        val wrapper = FissionSplashExpressAdWrapper()
        mWrapper = wrapper
        return wrapper
    }

    override fun loadAd(context: Context) {
        // A non-Activity context fails immediately with the missing-activity error and no SDK call
        // is made.
        if (context !is Activity) {
            onLoadAdFail(
                AdErrors.ErrorActivityEmpty.code,
                AdErrors.ErrorActivityEmpty.msg
            )
            return
        }
        val builder = FissionSlot.Builder()
            .setContext(context)
            .setSlotType(2)
            .setSlotId(adStrategy.addi)
            .setCount(1)
        FissionSdk.getLoadManager()
            .loadSplash(
                builder.build(),
                object : IFissionLoadManager.AsyncSplashLoadListener {

                    override fun onError(code: Int, msg: String?) {
                        // A null SDK message is replaced by the unknown-error text, while the
                        // SDK's code is kept.
                        onLoadAdFail(code, msg ?: AdErrors.ErrorUnknown.msg)
                    }

                    override fun onLoad(ads: List<IFissionSplash>?) {
                        val data = ads?.getOrNull(0)
                        // A null or empty list, or a null first item, ends in the empty-result
                        // failure before mSplashAD is touched.
                        if (data == null) {
                            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                            return
                        }

                        mSplashAD = data
                        onLoadSuccess(listOf(data))
                    }

                    override fun onMaterialCached() {

                    }

                    override fun onMaterialCacheFailed(code: Int, message: String?) {

                    }
                })


    }

    override fun getEcpm(wrapper: AbstractAd<IFissionSplash>, data: IFissionSplash): Int {
        return data.eCpm
    }
}
