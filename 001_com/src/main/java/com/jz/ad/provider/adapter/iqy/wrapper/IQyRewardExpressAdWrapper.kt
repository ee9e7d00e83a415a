/*
 * Adapts an IQy reward video ad. showInner starts playback only from an Activity.
 * registerViewForInteraction runs the base registration and then forwards the SDK's show, click,
 * error, completion, close and reward events. The pattern code is fixed, and material must be set
 * before use.
 */
package com.jz.ad.provider.adapter.iqy.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.mcto.sspsdk.IQyRewardVideoAd

class IQyRewardExpressAdWrapper : IQyBaseAdWrapper<IQyRewardVideoAd>() {

    /**
     * Every reward ad reports the same fixed pattern code, whatever the material holds.
     */
    override fun getAdPatternType(): Int {
        return 121
    }

    override fun showInner(context: Context?) {
        // A null or non-Activity context does nothing: it raises no error and fires no callback.
        if (context is Activity){
            material!!.showRewardVideoAd(context)
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // The base registration runs before the SDK listener is attached.
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        material!!.setRewardVideoAdInteractionListener(object :
            IQyRewardVideoAd.IAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onVideoError(code: Int, message: String?) {
                // Unlike the native wrappers, this passes the SDK error code and message through.
                callAdVideoLoadError(code, message)
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onRewardVerify(extra: HashMap<String, Any?>?) {
                // Any reward verification counts as granted, and the extra map is not inspected.
                callAdReward(true)
            }

            override fun onAdNextShow() {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        material!!.destroy()
    }
}
