/*
 * Shows a feed ad inside the outer container, choosing a template path or a native path from the
 * ad's render type. On the template path the ad builds its own view, which is wrapped in an
 * AdContainerLayout that reports show and click events back to the ad. On the native path an
 * AdWidgetHelper inflates a layout, binds the ad's data and collects the views to register for
 * clicks. mWidgets is set only by the native path of show and is cleared by release.
 */
package com.jz.ad.core.render

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.C
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

class FeedAdRender(ad: AbstractAd<*>) : BaseAdRender(ad) {

    /**
     * Holds the inflated native layout and its views; on the template path it is passed as is, so
     * it is null unless an earlier native show set it.
     */
    private var mWidgets: AdWidgetHelper? = null

    private fun renderExpress(container: ViewGroup, ad: AbstractAd<*>) {
        // Registration runs before rendering, with empty click and non-click lists.
        ad.registerViewForInteraction(
            container, ArrayList<View>(), ArrayList<View>(), mWidgets
        )
        // A null view adds nothing to the container, and callAdLoad is never reached.
        ad.renderExpress { v ->
            if (v != null) {
                // A View may have only one parent, so it is detached first; otherwise addView
                // below would throw IllegalStateException.
                v.parent?.let {
                    (it as? ViewGroup)?.removeView(v)
                }
                val layout = AdContainerLayout(container.context)
                if (C.isBannerAd(ad.adType)) {
                    layout.setBackgroundColor(Color.BLACK)
                }
                layout.enableReportClick = true
                // Forwards the show event only when the flag passed in is true.
                layout.onShowCallback = {
                    if (it) {
                        ad.callAdShow()
                    }
                }
                layout.onDetachedCallback = {}
                layout.onClickCallback = {
                    ad.callAdClick()
                }
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER
                layout.addView(v, params)
                // Copies the container's params but forces a wrap-content height, so the wrapper
                // is as tall as the ad view.
                val adContainerParams = UIUtils.generateLayoutParams(container)
                adContainerParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
                ad.callAdLoad()
                container.addView(layout, adContainerParams)
            }
        }
    }

    private fun renderNative(container: ViewGroup, adView: View) {
        mWidgets?.bindData(ad)
        val clicks = ArrayList<View>()
        mWidgets?.btnActionViewList?.let {
            clicks.addAll(it)
        }
        val loadParams = ad.loadParams
        // A missing loadParams falls to the else branch, which adds the extra view lists; with
        // full click disallowed, only action buttons are click views and the ad decides whether
        // the container intercepts clicks.
        if (loadParams != null && !loadParams.allowFullClick) {
            val adContainerLayout = mWidgets?.adContainerLayout
            adContainerLayout?.let {
                val allowContainerInterceptClick = ad.allowContainerInterceptClick()
                it.interceptClick = allowContainerInterceptClick
            }
        } else {
            //未设置加载参数或允许点击全部时，才收集以下三类控件用于上报
            mWidgets?.clickableViewList?.let {
                clicks.addAll(it)
            }
            mWidgets?.titleViewList?.let {
                clicks.addAll(it)
            }
            mWidgets?.descViewList?.let {
                clicks.addAll(it)
            }
        }
        val nonClicks = ArrayList<View>()
        val adContainerParams = UIUtils.generateLayoutParams(container)
        adContainerParams?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        mWidgets?.adContainerLayout?.let {
            it.interceptFirstDetachedWindow = ad.isNeedInterceptAdContainerFirstDetachedWindow()
        }
        // Clears the container before the inflated root is attached.
        container.removeAllViews()
        ad.callAdLoad()
        // The ad chooses whether click views are registered before or after the root view is
        // attached to the container.
        if (ad.isRegisterBeforeAd()) {
            ad.registerViewForInteraction(container, clicks, nonClicks, mWidgets)
            container.addView(adView, adContainerParams)
        } else {
            container.addView(adView, adContainerParams)
            ad.registerViewForInteraction(container, clicks, nonClicks, mWidgets)
        }
    }

    override fun onAdClose() {
        outerAdContainer?.removeAllViews()
    }

    /**
     * Returns false when the ad or container is missing or the ad is not a feed ad; otherwise
     * returns true, even if nothing gets rendered.
     */
    override fun show(): Boolean {
        val adContainer = outerAdContainer
        if (ad == null || adContainer == null) {
            return false
        }

        val isFeedAd =
            (C.isFeedAdPattern(ad.getAdPatternType()) || C.isFeedAd(ad.adTypeOfScene))
        if (!isFeedAd) {
            return false
        }

        // A positive adRenderType overrides renderType; for example, adRenderType 0 falls back to
        // renderType.
        val renderType = if (ad.adRenderType > 0) ad.adRenderType else ad.renderType
        if (C.isExpressRender(renderType)) {
            AdLog.print("模板类feed流广告")
            adContainer.removeAllViews()
            renderExpress(adContainer, ad)
        } else {
            // An explicit layout id always wins; otherwise pattern 110 or feedForceSmallPic true
            // gives the small layout, pattern 112 gives the group layout, and any other pattern
            // gives the large one.
            val layoutId = if (nativeRenderLayoutId != 0) {
                nativeRenderLayoutId
            } else if (ad.loadParams?.feedForceSmallPic != true && ad.getAdPatternType() != 110) {
                if (ad.getAdPatternType() == 112) R.layout.ad_layout_feedad_group else R.layout.ad_layout_feedad_large
            } else {
                R.layout.ad_layout_feedad_small
            }
            mWidgets = AdWidgetHelper()
            mWidgets!!.parseLayout(adContainer.context, layoutId)
            // If parsing yields no root view, nothing is shown.
            mWidgets?.rootView?.let { rootView ->
                mWidgets!!.adContainerLayout?.let {
                    // Unlike the template wrapper, the native container does not report clicks
                    // itself.
                    it.enableReportClick = false
                }
                renderNative(adContainer, rootView)
            }
        }
        return true
    }

    override fun release() {
        super.release()
        if (mWidgets != null) {
            mWidgets!!.release()
        }
        mWidgets = null
    }

}
