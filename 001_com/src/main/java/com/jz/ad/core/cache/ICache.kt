package com.jz.ad.core.cache

import android.app.Activity

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean

interface ICache {

    fun check()

    /**
     * In the shown implementations, the returned ad is removed from the pool, and null means no ad
     * could bid.
     */
    fun get(): AbstractAd<*>?

    fun hasAd(): Boolean

    fun hasAd(strategy: AdConfigBean.AdStrategy): Boolean

    fun onActivityDestroy(activity: Activity)

    /**
     * Null input is ignored.
     */
    fun put(ad: AbstractAd<*>?)

    fun put(ads: List<AbstractAd<*>>?)

    /**
     * @param checkEcpm 是否需要核对ecpm，true-不满足limitEcpm直接不进ad cache
     */
    fun put(checkEcpm: Boolean, ads: List<AbstractAd<*>>?)

}
