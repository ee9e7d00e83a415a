/*
 * Joins the general ad callbacks with the video callbacks of IVideoAdListener for feed ads. The
 * nested abstract adapter overrides these members with empty bodies. A listener built from it
 * subclasses the adapter and overrides only the events it cares about, and any event it leaves
 * alone is dropped silently.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

interface IFeedAdListener : IAdListener, IVideoAdListener {
    // for custom default methods
    abstract class IFeedAdListenerAdapter : IFeedAdListener {
        override fun onVideoError(errorCode: Int, msg: String?) {

        }

        /**
         * With this empty default, a subclass gets no signal on a failed load unless it overrides
         * this.
         */
        override fun onLoadFail() {

        }

        override fun onVideoAdPlayContinue(ad: AbstractAd<*>?) {

        }

        override fun onVideoLoad(ad: AbstractAd<*>?) {

        }

        override fun onVideoAdPlayComplete(ad: AbstractAd<*>?) {

        }

        override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {

        }

        override fun onVideoAdPlayStart(ad: AbstractAd<*>?) {

        }

        override fun onAdRenderFail(ab: AbstractAd<*>?, errorCode: Int, msg: String?) {

        }

        override fun onAdShowCallback(source: AbstractAd<*>?) {

        }

        override fun onAdShow(ab: AbstractAd<*>?) {

        }

        override fun onAdClicked(v: View?, ab: AbstractAd<*>?, isTrueClick: Boolean) {

        }

        override fun onAdExpiredWhenShow(ab: AbstractAd<*>?) {

        }

        override fun onVideoAdPlayPaused(ad: AbstractAd<*>?) {

        }

        override fun onVideoAdPlayProgressUpdate(progress: Long, duration: Long) {

        }

        /**
         * IAdListener already gives this an empty body, so this override changes nothing.
         */
        override fun onAdPolicyTagCallback(source: String?) {

        }

        override fun onAdClose(ab: AbstractAd<*>?) {

        }

        /**
         * Download progress events come through IAdListener from IAdDownloadListener, and they are
         * ignored by default as well.
         */
        override fun onDownloadUpdate(totalBytes: Long, currBytes: Long, percent: Int) {

        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long) {

        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long) {

        }

        override fun onIdle() {

        }

        override fun onInstalled() {

        }

        override fun onDownloadFinished(totalBytes: Long) {

        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long) {

        }

    }
}
