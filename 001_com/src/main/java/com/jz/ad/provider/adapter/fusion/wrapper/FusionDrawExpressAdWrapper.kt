/*
 * Adapts an SDK draw-express ad object to the AbstractAd contract. Registering for interaction
 * only wires the SDK's interaction and video listeners to the matching base callbacks and ignores
 * the passed views. renderExpress hands out the SDK view and then renders it, and destroy releases
 * the SDK object before the base teardown.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.pelvavik.fusionsdk.api.FendeLin

class FusionDrawExpressAdWrapper : FusionBaseAdWrapper<FendeLin>() {

    override fun registerViewForInteraction(
            container: ViewGroup,
            clickViewList: List<View>,
            creativeViewList: List<View>,
            helper: AdWidgetHelper?
    ) {
        //注册广告事件
        setAdListener()
    }

    override fun getInteractionType(): Int {
        // The SDK value 0 maps to 1 and every other value maps to 0.
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }


    private fun setAdListener() {
        material.setAdInteractionListener(object : FendeLin.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        })
        material.setVideoListener(object : FendeLin.VideoListener {
            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoError(code: Int, message: String?) {
                callAdVideoLoadError(code, message)
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoProgressUpdate(current: Long, duration: Long) {
                callAdVideoProcessUpdate(current, duration)
            }
        })
    }

    override fun onDestroy() {
        // The SDK object is destroyed before super.onDestroy, so onDestroyCallback fires after it
        // has been released.
        material.destroy()
        super.onDestroy()
    }

    override fun renderExpress(callback: ((View?) -> Unit)?) {
        // The callback gets adView before render() is called, so any code in it runs before
        // rendering starts.
        callback?.invoke(material.adView)
        material.render()
    }

}
