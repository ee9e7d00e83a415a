package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.KsAdManager

abstract class KsBaseAdLoader<T : Any>(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<T>(adStrategy) {

    /**
     * Retries the SDK init with the saved config while it has not succeeded.
     */
    override fun doBeforeLoadAd(context: Context) {
        if (!KsAdManager.instance.initSuccess) {
            KsAdManager.instance.foreUpdateInit(context, adStrategy.adScene)
        }
    }

    /**
     * The position id as a number; 0 is reported as ErrorAddi and no request is made.
     */
    protected fun posIdOrFail(): Long? {
        val posId = adStrategy.addiToLong
        if (posId == 0L) {
            onLoadAdFail(AdErrors.ErrorAddi.code, AdErrors.ErrorAddi.msg)
            return null
        }
        return posId
    }

    /** A null or empty list is reported as ErrorEmpty, never as an empty success. */
    protected fun onLoaded(list: List<T>?) {
        if (list.isNullOrEmpty()) {
            onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
        } else {
            onLoadSuccess(list)
        }
    }
}
