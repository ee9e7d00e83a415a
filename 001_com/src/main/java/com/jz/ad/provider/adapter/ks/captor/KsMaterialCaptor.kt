package com.jz.ad.provider.adapter.ks.captor

import com.jz.ad.core.model.AbstractAd

/**
 * 快手素材爬取: like the other networks' captors, it collects nothing from a load.
 */
internal object KsMaterialCaptor {

    fun <T : Any> capture(adsList: List<AbstractAd<T>>) {
    }

}
