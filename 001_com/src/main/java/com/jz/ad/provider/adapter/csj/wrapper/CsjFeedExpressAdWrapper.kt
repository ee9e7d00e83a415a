/*
 * Adapts a template-rendered feed ad from the ad SDK, where the SDK draws the ad view itself.
 * renderExpress stores a callback and starts rendering. When the interaction listener set in
 * registerViewForInteraction reports success, the base class gets the rendered size and the stored
 * callback gets the view. registerViewForInteraction therefore has to run before renderExpress for
 * render results to be reported. Choosing a dislike reason closes the ad, but only when the
 * container's context is an Activity.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdWidgetHelper

class CsjFeedExpressAdWrapper : CsjBaseAdWrapper<TTNativeExpressAd>() {
    /**
     * Returns 1 for download ads and 0 for every other interaction type.
     */
    override fun getInteractionType(): Int = if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0

    /**
     * Callback from the latest renderExpress call. It is null until that call and is replaced on
     * each later call.
     */
    private var mRenderResult: ((View?) -> Unit)? = null

    /**
     * The dislike callback is bound only when the context is an Activity; otherwise nothing is
     * bound. Selecting any reason closes the ad, while cancelling or showing the dialog does
     * nothing.
     */
    private fun bindDislike(context: Context) {
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callAdClose()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
    }

    /**
     * Modes 2, 3, 4, 5, 15, 16 and 166 each map to their own code; for example, mode 5 gives 114.
     * Unknown modes fall back to the base class.
     */
    override fun getAdPatternType(): Int = when (material.imageMode) {
            2 -> {
                110
            }

            3 -> {
                111
            }

            4 -> {
                112
            }

            5 -> {
                114
            }

            15 -> {
                115
            }

            16 -> {
                113
            }

            166 -> {
                116
            }
            else -> {
                super.getAdPatternType()
            }
        }

    override fun onDestroy() {
        material.destroy()
    }

    private fun setAdListener() {
        material.setExpressInteractionListener(object :
            TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            override fun onAdShow(view: View?, type: Int) {
                callAdShowCallback()
            }

            override fun onRenderFail(
                view: View?,
                msg: String?,
                code: Int
            ) {
                // On failure the SDK's code and message are forwarded, and the stored render
                // callback is not invoked.
                callAdRenderFail(code, msg)
            }

            override fun onRenderSuccess(
                view: View,
                width: Float,
                height: Float
            ) {
                callAdRenderSuccess(
                    width,
                    height
                )
                // Runs after the base class hears of success, and is skipped when renderExpress
                // supplied no callback.
                mRenderResult?.invoke(view)
            }

            override fun onAdDismiss() {

            }
        })
    }

    private fun setDownloadListener() {
        // interaction type 4: download ad
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    /**
     * No views are registered with the SDK here and the view lists are unused; only the listeners
     * and dislike handling are attached.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        setAdListener()
        setDownloadListener()
        bindDislike(container.context)
    }

    override fun renderExpress(mRenderResult: ((View?) -> Unit)?) {
        this.mRenderResult = mRenderResult
        material.render()
    }
}
