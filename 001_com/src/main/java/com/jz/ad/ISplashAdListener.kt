/*
 * Splash-ad listener that adds onAdSkipped, for the splash skip control, to the general ad
 * callbacks. It extends only IAdListener, so its adapter has no video callbacks. The adapter gives
 * empty bodies, so a caller overrides just the events it handles.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

/**
 * Description:
 * 需要用来控制开屏广告的跳过
 */
interface ISplashAdListener : IAdListener {

    fun onAdSkipped(ab: AbstractAd<*>?)


    // for custom default methods
    abstract class ISplashAdListenerAdapter : ISplashAdListener {

        override fun onAdClose(ab: AbstractAd<*>?) {

        }

        // This is not declared in IAdListener, so it comes from IAdDownloadListener, and it is
        // empty like the other download events below.
        override fun onInstalled() {
        }

        override fun onAdExpiredWhenShow(ab: AbstractAd<*>?) {

        }

        override fun onAdShowCallback(source: AbstractAd<*>?) {

        }

        override fun onAdShow(ab: AbstractAd<*>?) {

        }

        override fun onAdPolicyTagCallback(source: String?) {

        }

        override fun onAdClicked(v: View?, ab: AbstractAd<*>?, isTrueClick: Boolean) {
        }

        override fun onDownloadUpdate(totalBytes: Long, currBytes: Long, percent: Int) {
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long) {
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long) {
        }

        override fun onIdle() {
        }

        override fun onDownloadFinished(totalBytes: Long) {
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long) {
        }

        override fun onLoadFail() {
        }

        override fun onAdRenderFail(ab: AbstractAd<*>?, errorCode: Int, msg: String?) {
        }

        override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {
        }

        // This is empty by default, so a skip is reported to nobody unless a subclass overrides
        // it.
        override fun onAdSkipped(ab: AbstractAd<*>?) {
        }
    }

}
