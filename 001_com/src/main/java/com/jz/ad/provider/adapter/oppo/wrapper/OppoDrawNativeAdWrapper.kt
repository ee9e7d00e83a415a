/*
 * Adapts an INativeAdvanceData ad to the AbstractAd model: it maps the creative type to a pattern
 * code, exposes title, text, images and compliance data, and forwards SDK show, click and video
 * events to the base callbacks. getAdView lazily creates one MediaView for the host to place in
 * its layout. registerViewForInteraction then wraps the host container in a
 * NativeAdvanceContainer, binds clicks, and binds video to that MediaView for pattern 114 or 115.
 * onDestroy releases the SDK object.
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

class OppoDrawNativeAdWrapper : OppoBaseAdWrapper<INativeAdvanceData>() {

    /**
     * Created on the first getAdView call and reused after that; if getAdView was never called
     * before registration it stays null and no video is bound.
     */
    private var mMediaView: MediaView? = null

    private fun bindMediaView(context: Context) {
        // Only the pattern codes 114 (creative 13) and 115 (creative 16) bind media; every other
        // pattern skips binding.
        if (getAdPatternType() == 114 || getAdPatternType() == 115) {
            mMediaView?.let { mediaView ->
                material.bindMediaView(context, mediaView, object : INativeAdvanceMediaListener {
                    override fun onVideoPlayStart() {
                        callAdVideoPlayStart()
                    }

                    override fun onVideoPlayComplete() {
                        callAdVideoPlayComplete()
                    }

                    override fun onVideoPlayError(code: Int, msg: String?) {
                        callAdVideoLoadError(code, msg)
                    }
                })
            }
        }
    }

    // 绑定广告点击事件
    private fun setAdListener() {
        // Errors from this listener are not forwarded; only clicks and impressions reach the base
        // callbacks.
        material.setInteractListener(object : INativeAdvanceInteractListener {
            override fun onError(code: Int, message: String?) {

            }

            override fun onClick() {
                callAdClickCallback()
            }

            override fun onShow() {
                callAdShowCallback()
            }
        })
    }

    override fun bindToComplianceView(
            context: Context,
            privacyClickViews: List<View>?,
            permissionClickViews: List<View>?,
            descClickViews: List<View>?
    ) {
        // Each list of views is followed by its own listener, in privacy, permission, description
        // order; all three listeners ignore their events.
        material.bindToComplianceView(context, privacyClickViews, object : INativeComplianceListener {
            override fun onClick(view: View?) {

            }

            override fun onClose() {

            }

        }, permissionClickViews, object : INativeComplianceListener {
            override fun onClick(view: View?) {

            }

            override fun onClose() {

            }

        }, descClickViews, object : INativeComplianceListener {
            override fun onClick(view: View?) {

            }

            override fun onClose() {

            }

        })
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // When the SDK supplies compliance info, its app name, version and developer fill the
        // result; otherwise the base value is returned.
        material.complianceInfo?.let {
            return AdComplianceInfo(
                    it.appName,
                    it.appVersion,
                    it.developerName
            )
        }
        return super.getAdComplianceInfo()
    }

    override fun getAdPatternType(): Int {
        // Example: creativeType 13 maps to 114 and 16 maps to 115, the two codes bindMediaView
        // treats as video; unlisted types fall back to the base pattern.
        return when (material.creativeType) {
            0, 3 -> 110
            6, 7 -> 111
            8 -> 112
            15 -> 113
            16 -> 115
            13 -> 114
            else -> super.getAdPatternType()
        }
    }

    override fun getAdView(context: Context): View? {
        // Repeat calls return the same MediaView, so the view bound in bindMediaView is the one
        // the host placed.
        mMediaView?.let {
            return it
        }
        mMediaView = MediaView(context)
        return mMediaView
    }

    override fun getDescription(): String? {
        return material.desc
    }

    override fun getIconUrl(): String? {
        try {
            // The first icon file wins; with no icons, the first entry of getImageList is used.
            // Exceptions from the SDK data are logged, and the result is null.
            material.iconFiles?.let {
                if (it.isNotEmpty()) {
                    return it[0].url
                }
            }

            getImageList()?.let {
                if (it.isNotEmpty()) return it[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getImageList(): List<String>? {
        // A non-null imgFiles is used even when empty; iconFiles is used only when imgFiles is
        // null.
        material.imgFiles?.let {
            val list = mutableListOf<String>()
            it.forEach { file ->
                list.add(file.url)
            }
            return list
        }
        material.iconFiles?.let {
            val list = mutableListOf<String>()
            it.forEach { file ->
                list.add(file.url)
            }
            return list
        }
        return null
    }

    override fun getInitButtonText(): String {
        return material.clickBnText
    }

    override fun getInteractionType(): Int {
        // Any ad with compliance info reports interaction type 1; all others use the base value.
        return if (material.complianceInfo == null) {
            super.getInteractionType()
        } else 1
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun isValidAd(): Boolean {
        return material.isAdValid
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release runs after the base teardown and the destroy callback from OppoBaseAdWrapper.
        material.release()
    }

    override fun registerViewForInteraction(
            container: ViewGroup,
            clickViewList: List<View>,
            creativeViewList: List<View>,
            mWidgets: AdWidgetHelper?
    ) {
        // The listener is set again on every registration, before the view is bound.
        setAdListener()
        // bindToView always receives the direct parent of the caller's container. A parent that is
        // already the SDK container, as on a repeat registration, is reused. Otherwise the
        // container is moved into a new one, which takes its index and layout params in the old
        // parent. The container must have a parent, or the cast throws.
        var oppoAdParentContainer: NativeAdvanceContainer
        (container.parent as? NativeAdvanceContainer)?.let {
            oppoAdParentContainer = it
        } ?: run {
            (container.parent as ViewGroup).also {
                // The index has to be read before removeView, because after removal the container
                // no longer has a position in the old parent.
                val index = it.indexOfChild(container)
                val originalParams = container.layoutParams
                it.removeView(container)
                oppoAdParentContainer = NativeAdvanceContainer(it.context).also { adContainer ->
                    adContainer.id = R.id.layout_oppo_native_ad_container
                    // add被点击的view到容器中
                    adContainer.addView(
                            container,
                            FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    )
                }
                // Without original params, the wrapper gets MATCH_PARENT width and WRAP_CONTENT
                // height, like the inner container.
                if (originalParams != null) {
                    it.addView(oppoAdParentContainer, index, originalParams)
                } else {
                    it.addView(oppoAdParentContainer, index, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }
        material.bindToView(container.context, oppoAdParentContainer, clickViewList)
        bindMediaView(container.context)
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow(): Boolean {
        // Always true here. Re-parenting during registration removes the container, which detaches
        // it from the window if it was attached.
        return true
    }
}
