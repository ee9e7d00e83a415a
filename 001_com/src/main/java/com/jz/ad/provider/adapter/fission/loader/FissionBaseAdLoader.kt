/*
 * Provides the shared base for the Fission loaders in this package, extending BaseAdLoader with a
 * pre-load hook that does no work.
 */
package com.jz.ad.provider.adapter.fission.loader

import android.content.Context

import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.net.entity.AdConfigBean

abstract class FissionBaseAdLoader<T : Any>(
    adStrategy: AdConfigBean.AdStrategy
) :
    BaseAdLoader<T>(adStrategy) {

    override fun doBeforeLoadAd(context: Context) {
        // nothing
    }
}
