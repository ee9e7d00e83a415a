/*
 * Adapts a Fission rewarded video to AbstractAd. registerViewForInteraction only attaches the
 * download and reward listeners, and it must run before showInner for any events to be reported.
 * Those listeners forward every event to the matching AbstractAd callback and record a download
 * code for getDownloadStatus. Showing is handed to the SDK and needs an Activity.
 */
package com.jz.ad.provider.adapter.fission.wrapper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo

class FissionRewardExpressAdWrapper : FissionBaseAdWrapper<IFissionRewardVideo>() {
    /**
     * Download event code: 0 at first, then 1 for start, 2 for pause, 4 for finish, 8 for install
     * and 16 for fail; progress events leave it as it is.
     */
    private var downloadState: Int = 0

    private fun setAdListener() {
        //应用下载监听
        material.setDownloadListener(object : IFission.AppDownloadListener{
            override fun onDownloadActive(totalBytes: Long, currentBytes: Long) {
                callAdDownloadActive(totalBytes, currentBytes)
            }

            override fun onDownloadFail(code: Int, message: String?) {
                callAdDownloadFailed()
                downloadState = 16
            }

            override fun onDownloadFinish() {
                callAdDownloadComplete()
                downloadState = 4
            }

            override fun onDownloadPause(totalBytes: Long, currentBytes: Long) {
               callAdDownloadPaused(totalBytes, currentBytes)
                downloadState = 2
            }

            override fun onDownloadStart() {
                downloadState = 1
            }

            override fun onInstall() {
                callAdInstalled()
                downloadState = 8
            }
        })

        //激励回调监听
        material.setRewardInteractionListener(object : IFissionRewardVideo.RewardVideoInteractionListener{
            override fun onClick(view: View?) {
                callAdClickCallback(view)
            }

            override fun onClose() {
                callAdClose()
            }

            override fun onRewardVerify(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // Only the validity flag is forwarded; rewardType and extraInfo are not passed on.
                callAdReward(isRewardValid)
            }

            override fun onShow() {
                callAdShowCallback()
            }

            override fun onShowFailed(code: Int, message: String?) {
                callAdRenderFail(code, message)
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError() {
                // This SDK callback has no code or message, so -1 and null are forwarded.
                callAdVideoLoadError(-1, null)
            }
        })
    }

    override fun getAdPatternType() : Int {
        // Every rewarded ad reports pattern 121, whatever its material.
        return 121
    }

    override fun getDownloadStatus(): Int {
        return downloadState
    }

    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // Unlike the native wrappers, this registers no views, and the arguments are ignored.
        setAdListener()
    }

    override fun showInner(context: Context?) {
        // A context that is not an Activity, including null, makes this do nothing, with no
        // failure callback.
        if (context is Activity) {
            AdLog.print(adScene, "show")
            material.showReward(context)
        }
    }

    override fun reportBidFailed(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价失败：" + "价格" + price + " " + this
        )
        // The price is sent as a decimal string, so 200 becomes "200", with an empty second
        // argument.
        material.onBidFail(price.toString(), "")
    }

    override fun reportBidSuccess(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价成功：" + "价格" + price + " " + this
        )
        material.onBidSuccess(price.toString())
    }
}
