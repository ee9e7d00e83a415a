/*
 * Adapts an OPPO native advance data object (`material`) to the ad SDK's wrapper interface,
 * reading title, description, images, icon, button text and compliance info straight from it.
 * `getAdView` creates one `MediaView` and caches it in `mMediaView`. `registerViewForInteraction`
 * runs in a fixed order: it sets the interact listener, makes sure the container sits inside a
 * `NativeAdvanceContainer`, binds the material to that container, then binds the cached media view
 * for some pattern types. `onDestroy` releases the material after the base cleanup.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener
import com.heytap.msp.mobad.api.params.INativeAdvanceData
import com.heytap.msp.mobad.api.params.INativeComplianceListener
import com.heytap.msp.mobad.api.params.MediaView
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.oppo.R

class OppoFeedNativeAdWrapper : OppoBaseAdWrapper<INativeAdvanceData>() {
    /**
     * Set only by `getAdView`; if that was never called, `bindMediaView` binds nothing even for
     * pattern types 114 and 115.
     */
    private var mMediaView: MediaView? = null

    /**
     * Creative types not listed fall back to the base value; for example, creative types 3, 6 and
     * 7 all map to 111.
     */
    override fun getAdPatternType(): Int {
        // Maps the OPPO creative type to the SDK's pattern type
        return when (material.creativeType) {
            0 -> 110
            3, 6, 7 -> 111
            8 -> 112
            13 -> 114
            15 -> 113
            16 -> 115
            else -> super.getAdPatternType()
        }
    }

    override fun getAdView(context: Context): View? {
        // Returns the same instance on every call, so the view the caller places is the one later
        // bound in `bindMediaView`.
        return mMediaView ?: MediaView(context).also { mMediaView = it }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Uses the base value when the material has no compliance info.
        return material.complianceInfo?.let {
            AdComplianceInfo(it.appName, it.appVersion, it.developerName)
        } ?: super.getAdComplianceInfo()
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getIconUrl(): String? {
        try {
            val iconFiles = material.iconFiles
            // Icon files take priority, then the first entry of `getImageList`, which can itself
            // fall back to icon URLs; any exception is logged and null is returned.
            if (!iconFiles.isNullOrEmpty()) {
                return iconFiles[0].url
            }
            val images = getImageList()
            if (!images.isNullOrEmpty()) {
                return images[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getImageList(): List<String>? {
        // Only a null `imgFiles` falls back to icons; an empty `imgFiles` list returns an empty
        // list.
        return material.imgFiles?.map { it.url } ?: material.iconFiles?.map { it.url }
    }

    override fun getInitButtonText(): String {
        return material.clickBnText
    }

    override fun getInteractionType(): Int {
        // Returns 1 whenever compliance info is present, whatever its contents.
        return material.complianceInfo?.let {
            1
        } ?: super.getInteractionType()
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun isValidAd(): Boolean {
        return material.isAdValid
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        material.release()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // The listener is registered before `bindToView` is called on the material.
        setAdListener()
        val oldParent = container.parent as ViewGroup
        // A parent that is already a `NativeAdvanceContainer` is reused; otherwise the failed cast
        // leads to wrapping the container in a new one.
        val newParent = runCatching {
            oldParent as NativeAdvanceContainer
        }.getOrElse {
            // Index and params are read before `removeView`, because after removal `indexOfChild`
            // would return -1.
            val index = oldParent.indexOfChild(container)
            val params = container.layoutParams
            oldParent.removeView(container)
            NativeAdvanceContainer(oldParent.context).apply {
                id = R.id.layout_oppo_native_ad_container
            }.also {
                // Inside the wrapper, the container fills the width and wraps its content height.
                it.addView(container, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                // The wrapper takes the container's former index and layout params.
                oldParent.addView(it, index, params)
            }
        }
        // The material is bound to the wrapping container, not to the original container.
        material.bindToView(container.context, newParent, clickViewList)

        bindMediaView(container.context)
    }

    override fun bindToComplianceView(
        context: Context,
        showAppButtonList: List<View>?,
        showAppInfoButtonList: List<View>?,
        showAppDesButtonList: List<View>?
    ) {
        // Three button lists are passed, for app, app info and app description, each paired with
        // its own listener.
        material.bindToComplianceView(context, showAppButtonList, object : INativeComplianceListener {
            override fun onClose() {
            }

            override fun onClick(view: View?) {
            }
        }, showAppInfoButtonList, object : INativeComplianceListener {
            override fun onClose() {
            }

            override fun onClick(view: View?) {
            }
        }, showAppDesButtonList, object : INativeComplianceListener {
            override fun onClose() {
            }

            override fun onClick(view: View?) {
            }
        })
    }

    private fun bindMediaView(context: Context) {
        // Only pattern types 114 and 115 bind the media view; its play start, complete and error
        // events are relayed to the base callbacks.
        when (getAdPatternType()) {
            114,
            115 -> {
                mMediaView?.let {
                    material.bindMediaView(context, it, object : INativeAdvanceMediaListener {
                        override fun onVideoPlayComplete() {
                            callAdVideoPlayComplete()
                        }

                        override fun onVideoPlayError(code: Int, msg: String?) {
                            callAdVideoLoadError(code, msg)
                        }

                        override fun onVideoPlayStart() {
                            callAdVideoPlayStart()
                        }
                    })
                }
            }
        }
    }

    private fun setAdListener() {
        // Show and click events from the material are forwarded to the base callbacks.
        material.setInteractListener(object : INativeAdvanceInteractListener {
            override fun onShow() {
                callAdShowCallback()
            }

            override fun onError(code: Int, msg: String?) {
            }

            override fun onClick() {
                callAdClickCallback()
            }
        })
    }
}
