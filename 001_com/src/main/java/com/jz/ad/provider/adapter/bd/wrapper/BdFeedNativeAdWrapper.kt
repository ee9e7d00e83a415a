/*
 * Adapts a Baidu NativeResponse feed ad to the base wrapper, supplying its text, images, icon,
 * button label, download state and compliance data, and mapping SDK codes to the base's integer
 * codes. getAdView builds a single XNativeView per wrapper on its first call and wires the view's
 * video events to the base's playback callbacks. Later calls reuse that view after detaching it
 * from its old parent. registerViewForInteraction hands the caller's container and view lists to
 * the SDK and forwards exposure, click, status and exposure-failure events. It then renders the
 * cached XNativeView, but only if getAdView has already created it.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.INativeVideoListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XNativeView
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper

class BdFeedNativeAdWrapper : BdBaseAdWrapper<NativeResponse>() {
    /**
     * This stays null until the first getAdView call, and while it is null the render step in
     * registerViewForInteraction does nothing.
     */
    private var mNativeView: XNativeView? = null

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Ads that are not download ads use the base info. Download ads use the SDK's app details
        // only when a publisher is present, and otherwise fall back to the base as well.
        if (!isDownloadAd) {
            return super.getAdComplianceInfo()
        }
        material.publisher?.let {
            return AdComplianceInfo().apply {
                developerName = material.publisher
                appVersion = material.appVersion
                privacyUrl = material.appPrivacyLink
                permissionUrl = material.appPermissionLink
                functionDescUrl = material.appFunctionLink
            }
        }
        return super.getAdComplianceInfo()
    }

    override fun getAdPatternType(): Int {
        // Video takes precedence even when multiple pictures exist. Otherwise a non-empty
        // multi-picture list gives 112, and anything else gives 111.
        return if (material.materialType == NativeResponse.MaterialType.VIDEO) {
            114
        } else if (material.multiPicUrls != null && material.multiPicUrls.isNotEmpty()) {
            112
        } else {
            111
        }
    }

    override fun getAdView(context: Context): View? {
        // The reused view is detached so it can be added to a new container without Android
        // rejecting a view that already has a parent.
        if (mNativeView != null) {
            if (mNativeView!!.parent != null && mNativeView!!.parent is ViewGroup) {
                val parent: ViewGroup = mNativeView!!.parent as ViewGroup
                parent.removeView(mNativeView)
            }
        } else {
            mNativeView = XNativeView(context)
            mNativeView?.apply {
                setNativeViewClickListener { }
                setNativeVideoListener(object : INativeVideoListener {
                    override fun onPause() {
                        callAdVideoPlayPause()
                    }

                    override fun onRenderingStart() {
                        callAdVideoPlayStart()
                    }

                    override fun onResume() {
                        callAdVideoPlayContinue()
                    }

                    override fun onCompletion() {
                        callAdVideoPlayComplete()
                    }

                    override fun onError() {
                        callAdVideoLoadError()
                    }
                })
                setShowProgress(true)
                setProgressBarColor(0xFF888888.toInt())
                setProgressBackgroundColor(0xff000000.toInt())
                setProgressHeightInDp(1)
                setUseDownloadFrame(true)
                setNativeItem(material)
                // Mute follows the load parameters, and playback is unmuted when no parameters are
                // set.
                setVideoMute(loadParams?.videoPlayMuted ?: false)
            }
        }
        return mNativeView
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getDownloadStatus(): Int {
        // Any value from 0 to 100 gives 1, so a status of 57 maps to 1. The values 101 to 104 map
        // to 4, 2, 8 and 16, and any other value, such as -1, uses the base result.
        return when (val status = material.downloadStatus) {
            in 0..100 -> {
                1
            }
            101 -> {
                4
            }
            102 -> {
                2
            }
            103 -> {
                8
            }
            104 -> {
                16
            }
            else ->
                super.getDownloadStatus()
        }
    }

    override fun getIconUrl(): String? {
        // If the SDK gives no icon, the first URL from getImageList is used instead. If that
        // fails, the exception is logged and null is returned.
        return material.iconUrl ?: try {
            val imageList = getImageList()
            if (!imageList.isNullOrEmpty()) {
                imageList[0]
            } else null
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    override fun getImageList(): List<String>? {
        val urlList: MutableList<String> = ArrayList()
        val pictureUrl = material.imageUrl
        // A non-empty single image URL is returned alone, and the multi-picture list is read only
        // when it is empty. For example, an empty imageUrl with pictures ["a", "", "b"] yields
        // ["a", "b"]. The result is never null but can be empty.
        if (!TextUtils.isEmpty(pictureUrl)) {
            urlList.add(pictureUrl)
            return urlList
        }
        val picList = material.multiPicUrls
        if (picList != null && picList.isNotEmpty()) {
            for (img in picList) {
                if (!TextUtils.isEmpty(img)) {
                    urlList.add(img)
                }
            }
        }
        return urlList
    }

    override fun getInitButtonText(): String {
        return material.actButtonString
    }

    override fun getInteractionType(): Int {
        // Same mapping as the express wrapper: 2 gives 1, 3 gives 2, and everything else gives 0.
        return when (material.adActionType) {
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun isValidAd(): Boolean {
        // Any Throwable from the SDK check falls back to the base verdict instead of propagating.
        return try {
            material.isAdAvailable(context)
        } catch (e: Throwable) {
            super.isValidAd()
        }

    }


    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        material.registerViewForInteraction(
            container,
            clickViewList,
            creativeViewList,
            object : NativeResponse.AdInteractionListener {
                override fun onADExposed() {
                    callAdShowCallback()
                }

                override fun onAdClick() {
                    callAdClickCallback()
                }

                override fun onAdUnionClick() {
                }

                override fun onADStatusChanged() {
                    callAdStatusChanged()
                }

                override fun onADExposureFailed(reason: Int) {
                    // A failed exposure is reported as a render failure, carrying the SDK reason
                    // code and an empty message.
                    callAdRenderFail(reason, "")
                }
            })
        // Rendering happens after the SDK has registered the views.
        mNativeView?.render()
    }
}
