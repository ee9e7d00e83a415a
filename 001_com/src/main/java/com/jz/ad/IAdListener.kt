/*
 * Callbacks that report an ad's load, render, show, click, expiry and close to the caller, on top
 * of the download callbacks of IAdDownloadListener.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

/**
 * Description:
 * 广告生命周期回调。
 * 包括广告加载成功，加载失败，渲染失败，展示，点击，关闭广告等。
 */
interface IAdListener : IAdDownloadListener {

    fun onLoadSuccess(ads: MutableList<AbstractAd<*>>)

    fun onLoadFail()


    fun onAdRenderFail(ab: AbstractAd<*>?, errorCode: Int, msg: String?)


    fun onAdShowCallback(source: AbstractAd<*>?)

    fun onAdShow(ab: AbstractAd<*>?)

    fun onAdClicked(v: View?, ab: AbstractAd<*>?, isTrueClick: Boolean)

    /**
     * 在将要显示广告的时候，发现广告已经过期了
     */
    fun onAdExpiredWhenShow(ab: AbstractAd<*>?)

    /**
     * This is the only member with a body, so implementers may leave it out, and then it does
     * nothing.
     */
    fun onAdPolicyTagCallback(source: String?) {

    }

    fun onAdClose(ab: AbstractAd<*>?)


}
