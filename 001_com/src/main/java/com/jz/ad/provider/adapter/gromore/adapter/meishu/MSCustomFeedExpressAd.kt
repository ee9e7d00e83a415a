/*
 * Wraps one Meishu express feed ad for the mediation layer. render creates an empty
 * RelativeLayout, lets the ad data fill it, and forwards the ad's click, exposure, render-failure
 * and close events to the matching mediation callbacks. The same container is what getExpressView
 * returns afterwards.
 */
package com.jz.ad.provider.adapter.gromore.adapter.meishu

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener

import java.util.ArrayList

class MSCustomFeedExpressAd(val context: Context, val adData: RecyclerAdData) : MediationCustomNativeAd() {
    /**
     * Stays null until render runs, so getExpressView returns null before then.
     */
    private var mExpressView: RelativeLayout? = null

    override fun getExpressView(): View? {
        return mExpressView
    }

    override fun render() {
        super.render()
        try {
            mExpressView = RelativeLayout(context)
            val clickViews: MutableList<View> = ArrayList()
            // The whole container is the only click target handed to bindAdToView.
            clickViews.add(mExpressView!!)
            adData.bindAdToView(context, mExpressView, clickViews, object : RecylcerAdInteractionListener {
                override fun onAdClicked() {
                    callAdClick()
                }

                override fun onAdExposure() {
                    callAdShow()
                }

                override fun onAdRenderFailed() {
                    // A render failure reports the same container, with code -2.
                    callRenderFail(mExpressView, -2, "渲染失败")
                }

                override fun onAdClosed() {
                    // Closing the ad is reported to mediation as a dislike selection with code -1.
                    callDislikeSelected(-1, "模板关闭")
                }
            })
            // 人为指定渲染成功
            callRenderSuccess(-1f, -2f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
