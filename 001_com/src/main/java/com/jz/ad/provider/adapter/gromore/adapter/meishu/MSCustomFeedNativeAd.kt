/*
 * Wraps a RecyclerAdData feed ad as a native ad for the mediation layer. The init block copies the
 * ad's text, icon, interaction type and images into the base class once, at construction.
 * registerView then binds the caller's views, so that the ad's clicks, exposures and video events
 * are forwarded through the base class's call methods. onResume and onPause pass lifecycle changes
 * on to the ad's video.
 */
package com.jz.ad.provider.adapter.gromore.adapter.meishu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.meishu.sdk.core.ad.recycler.RecyclerAdData
import com.meishu.sdk.core.ad.recycler.RecyclerAdMediaListener
import com.meishu.sdk.core.ad.recycler.RecylcerAdInteractionListener

class MSCustomFeedNativeAd(val adData: RecyclerAdData) :
    MediationCustomNativeAd() {

    init {
        // Any exception here is printed and swallowed, so the object is still built with only the
        // setters that ran before it; for example, a failure in setIconUrl leaves the source,
        // title and images unset.
        try {
            setActionText(adData.actionText)
            setDescription(adData.desc)
            setIconUrl(adData.iconUrl)
            setSource(adData.appName)
            setTitle(adData.title)
            setExpressAd(false)
            // Meishu interaction type 1 maps to 4, everything else to 3
            if (adData.interactionType == 1) {
                interactionType = 4
            } else {
                interactionType = 3
            }
            // single image for pattern types 12, 1 and 11, image list for 13
            adData.imgUrls?.let {
                // A null or empty list sets no image, and neither do pattern types other than 1,
                // 11, 12 and 13. For example, pattern 2 with images sets no image, yet its image
                // mode still becomes 5.
                if (it.isNotEmpty()) {
                    if (adData.adPatternType == 12 || adData.adPatternType == 1
                        || adData.adPatternType == 11
                    ) {
                        // Only the first URL is used, even when the list holds more.
                        setImageUrl(it[0])
                    } else if (adData.adPatternType == 13) {
                        setImageList(it.toList())
                    }
                }
            }


            setAdImageMode(patternImageMode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // bidding type 1 is client bidding
    override fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    override fun registerView(
        activity: Activity?,
        container: ViewGroup?,
        clickViews: List<View>?,
        creativeViews: List<View>?,
        directDownloadViews: List<View>?,
        viewBinder: MediationViewBinder?
    ) {
        //注册adView到条目View中
        adData.bindAdToView(
            activity, container, clickViews,
            object : RecylcerAdInteractionListener {
                override fun onAdClicked() {
                    callAdClick()
                }

                override fun onAdRenderFailed() {
                }

                override fun onAdExposure() {
                    callAdShow()
                }

                override fun onAdClosed() {
                }
            })

        //视频控件绑定
        // container 不能为空
        try {
            // Video binding is skipped if the container or viewBinder is null, or if the view
            // found by mediaViewId is missing or not a ViewGroup; clicks and exposure stay bound
            // either way.
            container?.let {
                viewBinder?.let { vb ->
                    val adContainer = it.findViewById<View>(vb.mediaViewId)
                    if (adContainer is ViewGroup) {
                        adData.bindMediaView(adContainer, object :
                            RecyclerAdMediaListener {
                            override fun onVideoCompleted() {
                                callVideoCompleted()
                            }

                            override fun onVideoError() {
                                // The ad's callback gives no error details, so code -1 and an
                                // empty message are reported.
                                callVideoError(-1, "")
                            }

                            override fun onVideoLoaded() {

                            }

                            override fun onVideoPause() {
                                callVideoPause()
                            }

                            override fun onVideoResume() {
                                callVideoResume()
                            }

                            override fun onVideoStart() {
                                callVideoStart()
                            }

                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // image mode for the mediation SDK, derived from the Meishu pattern type
    private val patternImageMode: Int
        get() {
            // For example, pattern 11 gives mode 2, while patterns 1 and 12 fall through to 3.
            when (adData.adPatternType) {
                2 -> return 5
                11 -> return 2
                13 -> return 4
                else -> return 3
            }
        }

    override fun onResume() {
        super.onResume()
        adData.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        adData.pauseVideo()
    }

}
