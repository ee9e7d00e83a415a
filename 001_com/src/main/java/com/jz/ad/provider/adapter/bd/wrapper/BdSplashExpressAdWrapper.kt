/*
 * Drives a Baidu splash ad. registerViewForInteraction attaches a download-dialog listener and
 * shows the ad directly inside the given container. callAdShow runs the optional showCallback
 * after the base show handling, and onDestroy releases the SDK ad. The pattern code is always 118,
 * and the wrapper always asks for multi-layout changes of its container to be intercepted.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.SplashAd
import com.jz.ad.core.utils.AdLog

class BdSplashExpressAdWrapper : BdBaseAdWrapper<SplashAd>() {
    /**
     * When set, this runs after the base show handling on every callAdShow.
     */
    var showCallback: (() -> Unit)? = null

    private fun setAdListener() {
        material.setDownloadDialogListener(BdSplashExpressDownloadDialogListener())
    }

    override fun callAdShow() {
        super.callAdShow()
        showCallback?.invoke()
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        AdLog.print(adScene, "it=$material")
        setAdListener()
        material.show(container)
    }

    override fun isNeedInterceptAdContainerMultiLayoutChange(): Boolean {
        return true
    }

    override fun getAdPatternType(): Int {
        return 118
    }
}
