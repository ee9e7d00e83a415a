/*
 * Registers the jad network as an IAdProvider through AutoService. It forwards SDK startup to
 * JadSdkManager and validity-period updates to JadValidHelper, and builds loaders for the
 * strategies it supports.
 */
package com.jz.ad.provider.adapter.jad

import android.app.Application
import com.google.auto.service.AutoService
import com.jd.ad.sdk.bl.initsdk.JADYunSdk
import com.jz.ad.InitConfig
import com.jz.ad.core.C
import com.jz.ad.core.adprovider.IAdProvider
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.jad.loader.JadSplashExpressAdLoader

@AutoService(IAdProvider::class)
class JadProvider : IAdProvider {

    override fun getName(): String = "jad"


    override fun getVersion(): String? {
        return JADYunSdk.getSDKVersion();
    }

    override fun init(app: Application, config: InitConfig) {
        JadSdkManager.instance.init(app, config)
    }

    override fun updateValidityPeriod(map: MutableMap<String, Int>?) {
        JadValidHelper.updateAdValidityPeriod(map)
    }

    override fun updateAdPersonalization(allow: Boolean) {
        //do nothing
    }

    /**
     * Only splash ad types get a loader; every other ad type yields null, so this provider serves
     * no other format.
     */
    override fun generateAdLoader(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? {
        if (C.isSplashAd(strategy.adType)) {
            return JadSplashExpressAdLoader(strategy)
        }
        return null
    }
}
