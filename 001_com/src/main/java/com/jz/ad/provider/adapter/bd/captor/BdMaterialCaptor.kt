package com.jz.ad.provider.adapter.bd.captor

import com.jz.ad.core.model.AbstractAd

/**
 * 百度素材爬取: like the other networks' captors, it collects nothing from a load.
 */
internal object BdMaterialCaptor {

    fun <T : Any> capture(adsList: List<AbstractAd<T>>) {
    }

}
