/*
 * Reports an ad load outcome: success with a possibly null ad, failure, or a policy tag.
 */
package com.jz.ad.core.strategyloader

import com.jz.ad.core.model.AbstractAd

/**
 * 广告策略加载回调
 */
interface IAdStrategyLoadCallback {
    fun onLoadSuccess(ad: AbstractAd<*>?)
    fun onLoadFail()

    /**
     * 获取广告策略标签
     *
     * @param adPolicyTag
     */
    fun onGetAdPolicyTag(adPolicyTag: String?)
}
