/*
 * Abstract base for GDT ad loaders whose doBeforeLoadAd hook passes the context and the strategy's
 * ad scene to GdtAdManager.foreUpdateInit.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.content.Context
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.gdt.GdtAdManager

/**
 * The strategy goes to BaseAdLoader unchanged, and subclasses pick the ad type T.
 */
abstract class GdtBaseAdLoader<T : Any>(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<T>(adStrategy) {

    override fun doBeforeLoadAd(context: Context) {
        GdtAdManager.instance.foreUpdateInit(context, adStrategy.adScene)
    }

}
