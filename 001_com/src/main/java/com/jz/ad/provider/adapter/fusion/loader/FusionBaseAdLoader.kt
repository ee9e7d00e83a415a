package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.FusionManager
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.model.AdCode

abstract class FusionBaseAdLoader<T : Any>(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<T>(adStrategy) {

    /**
     * Retries the SDK init with the saved config while it has not succeeded.
     */
    override fun doBeforeLoadAd(context: Context) {
        if (!FusionManager.instance.initSuccess) {
            FusionManager.instance.foreUpdateInit(context, adStrategy.adScene)
        }
    }

    /**
     * The SDK's loader, or null (reported as ErrorCreateAdNative) while the SDK has no AdManager.
     */
    protected fun adNativeOrFail(context: Context): FusionAdNative? {
        val adNative = AdSdk.getAdManager()?.createAdNative(context)
        if (adNative == null) {
            onLoadAdFail(AdErrors.ErrorCreateAdNative.code, AdErrors.ErrorCreateAdNative.msg)
        }
        return adNative
    }

    /** The code of this strategy's position, asking for adRequestCount ads. */
    protected fun adCode(): AdCode = AdCode.Builder()
        .setCodeId(adStrategy.addi)
        .setAdCount(adStrategy.adRequestCount)
        .build()

    /** A null or empty list is reported as ErrorEmpty, never as an empty success. */
    protected fun onLoaded(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
        } else {
            onLoadSuccess(list)
        }
    }
}
