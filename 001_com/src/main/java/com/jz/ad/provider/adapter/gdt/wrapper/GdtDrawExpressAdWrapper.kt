/*
 * Wraps a NativeExpressADView for draw-style express ads. The media listener is attached only when
 * registerViewForInteraction runs, and it turns video init, start, pause, completion and load
 * errors into the AbstractAd video callbacks. renderExpress hands the view to the caller before
 * asking it to render. Validity and destruction are both delegated to the wrapped view.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError

class GdtDrawExpressAdWrapper : GdtBaseAdWrapper<NativeExpressADView>(){

    private fun setAdListener(){
        material.setMediaListener(object : NativeExpressMediaListener{
            override fun onVideoComplete(view: NativeExpressADView?) {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
                // An error that arrives without an AdError object is dropped instead of reported.
                if (error != null){
                    callAdVideoLoadError(error.errorCode, error.errorMsg)
                }
            }

            override fun onVideoInit(view: NativeExpressADView?) {
                callAdVideoInit()
            }

            override fun onVideoPause(view: NativeExpressADView?) {
                callAdVideoPlayPause()
            }

            override fun onVideoStart(view: NativeExpressADView?) {
                callAdVideoPlayStart()
            }

            override fun onVideoCached(view: NativeExpressADView?) {
            }

            override fun onVideoPageOpen(view: NativeExpressADView?) {
            }

            override fun onVideoReady(view: NativeExpressADView?, duration: Long) {
            }

            override fun onVideoPageClose(view: NativeExpressADView?) {
            }

            override fun onVideoLoading(view: NativeExpressADView?) {
            }

        })
    }

    public override fun isValidAd(): Boolean {
        return material.isValid
    }

    public override fun onDestroy() {
        material.destroy()
    }

    /**
     * Only installs the media listener, and the container and view lists go unused. Calling it
     * again sets the listener again.
     */
    public override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        setAdListener()
    }

    public override fun renderExpress(l: ((View?) -> Unit)?) {
        l?.invoke(material)
        material.render()
    }

    public override fun getAdView(context: Context): View? {
        return null
    }

}
