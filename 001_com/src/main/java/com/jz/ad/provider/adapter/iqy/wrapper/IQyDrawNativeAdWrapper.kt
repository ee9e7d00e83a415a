/*
 * Adapts an IQy native ad for draw placements. Its getters map the SDK material's fields and codes
 * onto the AbstractAd model. registerViewForInteraction hands the caller's views to the SDK and
 * routes its show, click, close, download and video events to the base class's call* methods.
 * Because every access uses material!!, material must be set before any member is used. SDK
 * callbacks are attached only once registerViewForInteraction runs, and onDestroy releases the SDK
 * ad.
 */
package com.jz.ad.provider.adapter.iqy.wrapper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.jz.ad.core.model.AdComplianceInfo
import com.mcto.sspsdk.IQyAppDownloadListener
import com.mcto.sspsdk.IQyNativeAd

class IQyDrawNativeAdWrapper : IQyBaseAdWrapper<IQyNativeAd>() {

    /**
     * Translates the SDK templateType into the host's pattern code. Templates 0 and 4 share one
     * code, and any other template falls back to the base default.
     */
    override fun getAdPatternType(): Int {
        return when (material!!.templateType) {
            0, 4 -> {
                110
            }
            1 -> {
                114
            }
            2 -> {
                113
            }
            3 -> {
                115
            }
            5 -> {
                111
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getTitle(): String? {
        return material!!.title
    }

    override fun getDescription(): String? {
        return material!!.title
    }

    override fun getIconUrl(): String? {
        val icon = material!!.icon
        // A null icon falls back to the base icon URL. A non-null icon's httpUrl is returned as
        // is, even when empty.
        return if (icon != null) icon.httpUrl else super.getIconUrl()
    }

    override fun getImageList(): List<String>? {
        // Returns a one-element list holding the cover URL. A missing cover or an empty URL falls
        // back to the base list.
        return material!!.coverImage?.takeIf { !TextUtils.isEmpty(it.httpUrl) }
            ?.let { arrayOf(it.httpUrl).asList() }
            ?: super.getImageList()
    }

    override fun getInteractionType(): Int {
        // Maps SDK clickThroughType codes 0, 11 and 14 to host interaction types 0, 1 and 2, and
        // any other code uses the base default.
        return when (material!!.clickThroughType) {
            0 -> {
                0
            }
            11 -> {
                1
            }
            14 -> {
                2
            }
            else -> {
                super.getInteractionType()
            }
        }
    }

    override fun getAdView(context: Context): View? {
        // The view comes straight from the SDK, which renders it itself.
        return material!!.adView
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // When the SDK has no compliance info, the base result is returned instead.
        return material!!.appComplianceInfo?.let { convertAdComplianceInfo(it) }
            ?: super.getAdComplianceInfo()
    }

    /**
     * The interaction listener is registered first, and then setAdListener attaches the download
     * and video listeners.
     */
    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {

        material!!.registerViewForInteraction(
            container,
            clickViewList,
            creativeViewList,
            null,
            object : IQyNativeAd.IQyNativeAdInteractionListener {
                override fun onAdShow(ad: IQyNativeAd?) {
                    callAdShowCallback()
                }

                override fun onAdClicked(view: View?, ad: IQyNativeAd?) {
                    callAdClickCallback()
                }

                // A button click fires the same click callback as a click elsewhere on the ad, so
                // the host cannot tell the two apart.
                override fun onAdButtonClick(view: View?, ad: IQyNativeAd?) {
                    callAdClickCallback()
                }

                override fun onAdClose(ad: IQyNativeAd?) {
                    callAdClose()
                }
            }
        )

        setAdListener()
    }


    /**
     * Forwards SDK download and video events to the base callbacks. Download progress values and
     * app names are dropped, while video progress passes its current position and duration
     * through.
     */
    private fun setAdListener() {
        //设置下载监听
        material!!.downloadListener = object : IQyAppDownloadListener {
            override fun onDownloadActive(progress: Float, name: String?) {
                callAdDownloadActive()
            }

            override fun onDownloadPaused(progress: Float, name: String?) {
                callAdDownloadPaused()
            }

            override fun onDownloadFailed(name: String?) {
                callAdDownloadFailed()
            }

            override fun onIdle() {
                callAdDownloadIdle()
            }

            override fun onDownloadFinished(name: String?) {
                callAdDownloadComplete()
            }

            override fun onInstalled(name: String?) {
                callAdInstalled()
            }
        }
        material!!.setAppVideoAdListener(object : IQyNativeAd.IQyVideoAdListener {
            override fun onVideoAdStartPlay(ad: IQyNativeAd?) {
                callAdVideoPlayStart()
            }

            override fun onVideoAdPaused(ad: IQyNativeAd?) {
                callAdVideoPlayPause()
            }

            override fun onVideoAdContinuePlay(ad: IQyNativeAd?) {
                callAdVideoPlayContinue()
            }

            override fun onVideoAdComplete(ad: IQyNativeAd?) {
                callAdVideoPlayComplete()
            }

            override fun onVideoLoad(ad: IQyNativeAd?) {
                callAdVideoLoad()
            }

            override fun onVideoError(ad: IQyNativeAd?, what: Int, extra: Int) {
                // The SDK's what and extra error codes are not forwarded.
                callAdVideoLoadError()
            }

            override fun onProgressUpdate(ad: IQyNativeAd?, current: Long, duration: Long) {
                callAdVideoProcessUpdate(current,duration)
            }

        })
    }

    /**
     * Destroys the SDK ad before the base teardown runs.
     */
    override fun onDestroy() {
        material!!.destroy()
        super.onDestroy()
    }
}
