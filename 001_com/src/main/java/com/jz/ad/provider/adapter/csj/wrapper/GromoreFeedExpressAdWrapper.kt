/*
 * Wraps a TTNativeExpressAd, whose view is rendered by the SDK, for the base wrapper interface.
 * renderExpress stores a result callback and starts rendering. That callback is invoked only from
 * the listener that setAdListener installs during registerViewForInteraction, so the rendered view
 * reaches the caller only if registration has happened by the time rendering succeeds. Choosing
 * any dislike reason is reported as a close.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * @name：GromoreFeedExpressAdWrapper
 */
class GromoreFeedExpressAdWrapper : GromoreBaseAdWrapper<TTNativeExpressAd>() {
    override fun getAdPatternType(): Int {
        // Uses the same imageMode table as the feed native wrapper. For example, mode 5 gives 114
        // and mode 166 gives 116, and unlisted modes use the base value.
        return when (material.imageMode) {
            2 -> 110
            3 -> 111
            4 -> 112
            5 -> 114
            15 -> 115
            16 -> 113
            166 -> 116
            else -> super.getAdPatternType()
        }
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun onDestroy() {
        material?.destroy()
    }

    override fun renderExpress(renderResult: ((adView: View?) -> Unit)?) {
        // Stores the callback so that onRenderSuccess can pass the rendered view back. A later
        // call replaces any earlier callback.
        mRenderResult = renderResult
        material.render()
    }

    private var mRenderResult: ((adView: View?) -> Unit)? = null

    override fun registerViewForInteraction(
        adContainer: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        setAdListener()
        setDownloadListener()
        val context = adContainer.context
        // Only the container's context is used here. The click and creative view lists are not
        // passed on.
        bindDislike(context)
    }


    private fun setAdListener() {
        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdShow(view: View?, type: Int) {
                callAdShowCallback()
            }

            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            override fun onAdDismiss() {

            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                callAdRenderFail(code, msg)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                // The size is reported before the view is handed to the render callback. A render
                // failure reports code and message and never invokes mRenderResult.
                callAdRenderSuccess(width, height)
                mRenderResult?.invoke(view)
            }
        })
    }

    private fun setDownloadListener() {
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    private fun bindDislike(context: Context) {
        // The dislike callback is bound only for an Activity context. With any other context,
        // callAdClose cannot be reached from this path.
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Any selection closes the ad. The position, value and enforce arguments are
                // ignored.
                callAdClose()
            }

            override fun onCancel() {
            }
        })
    }
}
