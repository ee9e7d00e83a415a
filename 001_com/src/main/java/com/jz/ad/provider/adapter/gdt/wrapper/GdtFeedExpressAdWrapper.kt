/*
 * Wraps an express feed view so the view itself serves as the ad view. Registering for interaction
 * attaches a media listener that passes the SDK's video init, start, pause, complete and error
 * events to the base class's callbacks. Rendering first gives the view to the caller and then asks
 * it to render. Destroying the wrapper destroys the view.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

class GdtFeedExpressAdWrapper : GdtBaseAdWrapper<NativeExpressADView>() {
    override fun getAdView(context: Context): View? {
        // The express view is itself the ad view, so the context is not used.
        return material
    }

    private fun setAdListener() {
        material.setMediaListener(object : NativeExpressMediaListener {
            override fun onVideoComplete(adView: NativeExpressADView?) {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(adView: NativeExpressADView?, error: AdError?) {
                // A video error that arrives with a null error is dropped, so no load-error
                // callback fires for it.
                error?.let {
                    callAdVideoLoadError(error.errorCode, error.errorMsg)
                }
            }

            override fun onVideoInit(adView: NativeExpressADView?) {
                callAdVideoInit()
            }

            override fun onVideoPause(adView: NativeExpressADView?) {
                callAdVideoPlayPause()
            }

            override fun onVideoStart(adView: NativeExpressADView?) {
                callAdVideoPlayStart()
            }

            override fun onVideoCached(adView: NativeExpressADView?) {
            }

            override fun onVideoLoading(adView: NativeExpressADView?) {
            }

            override fun onVideoPageClose(adView: NativeExpressADView?) {
            }

            override fun onVideoPageOpen(adView: NativeExpressADView?) {
            }

            override fun onVideoReady(adView: NativeExpressADView?, duration: Long) {
            }
        })
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // The listener is attached here rather than at load, so video events are forwarded only
        // after the host registers a container; the container and both view lists are not used.
        setAdListener()
    }


    override fun renderExpress(block: ((View?) -> Unit)?) {
        // The block receives the view before render() is called, so the caller can put it into its
        // layout first; a null block still lets render run.
        block?.invoke(material)
        material.render()
    }
}
