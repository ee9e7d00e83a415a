/*
 * Adapts a Fission splash ad object (material) to the common wrapper interface.
 * registerViewForInteraction attaches a splash listener and a download listener, then shows the
 * splash in the given container, and each SDK event is forwarded to the matching base-class
 * callback. The download listener also keeps downloadState current, which getDownloadStatus
 * reports. Bid outcomes go to the SDK with the price as a string, and onDestroy releases the SDK
 * object after the base cleanup.
 */
package com.jz.ad.provider.adapter.fission.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionSplash

class FissionSplashExpressAdWrapper : FissionBaseAdWrapper<IFissionSplash>() {

    // 下载状态：1 开始、2 暂停、4 完成、8 已安装、16 失败
    var downloadState = 2

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getSubSrc(ad: IFissionSplash): String? {
        return null
    }

    override fun getDownloadStatus(): Int {
        return downloadState
    }

    override fun onDestroy() {
        super.onDestroy()
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup, clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Both listeners are set before showSplash, so events raised while the splash is being
        // shown reach these callbacks.
        material.setSplashInteractionListener(object : IFissionSplash.SplashInteractionListener {
            override fun onPresent() {}

            override fun onShowFailed(code: Int, msg: String?) {
                callAdRenderFail(code, msg)
            }

            override fun onSkip() {
                callAdSkipped()
            }

            override fun onShow() {
                callAdShowCallback()
            }

            override fun onClose() {
                callAdClose()
            }

            override fun onClick(view: View?) {
                callAdClickCallback(view)
            }

        })

        // Each handler forwards the event first and then records the new state; for example,
        // onDownloadFail leaves downloadState at 16.
        material.setDownloadListener(object : IFission.AppDownloadListener {
            override fun onDownloadStart() {
                callAdDownloadActive()
                this@FissionSplashExpressAdWrapper.downloadState = 1
            }

            override fun onDownloadPause(progress: Long, totalLength: Long) {
                callAdDownloadPaused(progress, totalLength)
                this@FissionSplashExpressAdWrapper.downloadState = 2

            }

            override fun onDownloadFail(code: Int, msg: String?) {
                callAdDownloadFailed()
                this@FissionSplashExpressAdWrapper.downloadState = 16

            }

            override fun onDownloadActive(progress: Long, totalLength: Long) {
                callAdDownloadActive(progress, totalLength)

            }

            override fun onDownloadFinish() {
                callAdDownloadComplete()
                this@FissionSplashExpressAdWrapper.downloadState = 4
            }

            override fun onInstall() {
                callAdInstalled()
                this@FissionSplashExpressAdWrapper.downloadState = 8
            }
        })
        material.showSplash(container)
    }

    override fun reportBidSuccess(bidPrice: Int) {
        AdLog.print(adScene, "上报竞价成功：价格$bidPrice $this")
        material.onBidSuccess(bidPrice.toString())
    }

    override fun reportBidFailed(bidPrice: Int) {
        AdLog.print(adScene, "上报竞价失败：价格$bidPrice $this")
        material.onBidFail(bidPrice.toString(), "")
    }

    override fun getInteractionType(): Int {
        return 1
    }
}
