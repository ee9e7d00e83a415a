/*
 * Reward-video listener that adds a reward callback and a skip callback to the general ad and
 * video callbacks. RewardAdListenerAdapter supplies empty bodies, so a caller subclasses it and
 * overrides only what it needs. Any event it leaves alone is ignored, including the reward itself.
 */
package com.jz.ad

import android.view.View
import com.jz.ad.core.model.AbstractAd

interface IRewardAdListener : IAdListener, IVideoAdListener {


    /**
     * The ad is nullable, so implementations must handle a null ad as well as either value of the
     * result flag.
     */
    fun onRewardArrived(ad: AbstractAd<*>?, result: Boolean)


    /**
     * 点击跳过视频
     */
    fun onSkippedVideo(ad: AbstractAd<*>?)


    // for custom default methods
    abstract class RewardAdListenerAdapter : IRewardAdListener {
        override fun onDownloadUpdate(totalBytes: Long, currBytes: Long, percent: Int) {

        }

        override fun onAdExpiredWhenShow(ab: AbstractAd<*>?) {

        }

        override fun onVideoLoad(ad: AbstractAd<*>?) {

        }

        override fun onAdPolicyTagCallback(source: String?) {

        }

        override fun onVideoAdPlayStart(ad: AbstractAd<*>?) {

        }

        override fun onAdClose(ab: AbstractAd<*>?) {

        }

        override fun onAdShowCallback(source: AbstractAd<*>?) {

        }

        override fun onVideoAdPlayPaused(ad: AbstractAd<*>?) {

        }

        override fun onAdClicked(v: View?, ab: AbstractAd<*>?, isTrueClick: Boolean) {

        }

        override fun onVideoAdPlayContinue(ad: AbstractAd<*>?) {

        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long) {

        }

        override fun onAdShow(ab: AbstractAd<*>?) {

        }

        // This is left empty here, so a subclass that grants rewards must override it, or the
        // reward event is lost.
        override fun onRewardArrived(ad: AbstractAd<*>?, result: Boolean) {

        }

        override fun onDownloadFinished(totalBytes: Long) {

        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long) {

        }

        override fun onAdRenderFail(ab: AbstractAd<*>?, errorCode: Int, msg: String?) {

        }

        override fun onVideoAdPlayProgressUpdate(progress: Long, duration: Long) {

        }

        // A skip of the video reaches no one unless a subclass overrides this.
        override fun onSkippedVideo(ad: AbstractAd<*>?) {

        }

        override fun onInstalled() {

        }

        override fun onLoadFail() {

        }

        override fun onVideoError(errorCode: Int, msg: String?) {

        }

        override fun onVideoAdPlayComplete(ad: AbstractAd<*>?) {

        }

        override fun onIdle() {

        }

        // The loaded ads list is ignored by default.
        override fun onLoadSuccess(ads: MutableList<AbstractAd<*>>) {

        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long) {

        }

    }


}
