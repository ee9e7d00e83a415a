/*
 * Adapts an IQy banner used as an express feed ad. The SDK supplies the rendered view, and
 * registerViewForInteraction maps the banner's show, playback, click, error and close events onto
 * the base callbacks. The caller's container and view lists are not passed to the SDK, and
 * material must be set before any member is used.
 */
package com.jz.ad.provider.adapter.iqy.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.mcto.sspsdk.IQyBanner

class IQyFeedExpressAdWrapper : IQyBaseAdWrapper<IQyBanner>() {

    override fun getAdView(context: Context): View? {
        return material!!.bannerView
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Reports the banner's onAdStart and onAdStop as video play start and pause, and reports
        // its play error as a video load error.
        material!!.setBannerInteractionListener(object : IQyBanner.IAdInteractionListener {

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdStart() {
                callAdVideoPlayStart()
            }

            override fun onAdStop() {
                callAdVideoPlayPause()
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onAdPlayError() {
                callAdVideoLoadError()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onRenderSuccess() {

            }
        })

    }

    /**
     * Runs the base teardown first and destroys the banner afterwards, which is the reverse of the
     * native wrappers' order.
     */
    override fun onDestroy() {
        super.onDestroy()
        material!!.destroy()
    }
}
