/*
 * Renders full-container ads into the outer container in one of two modes. Template ads get their
 * view from the ad, or from an asynchronous render callback, and it is wrapped in an
 * AdContainerLayout that reports show, click and load. Self-rendered ads inflate a layout through
 * AdWidgetHelper, bind the ad's data and build the list of clickable views from source, pattern
 * type and load-params flags. They then attach the root view and register it in the order the ad
 * asks for. The helper is kept in mWidgets between show and release.
 */
package com.jz.ad.core.render

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.AGGInner
import com.jz.ad.core.C
import com.jz.ad.core.R
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdContainerLayout

/**
 * description：Draw广告默认渲染器
 *
 * 原则：
 * 1、对于使用自渲染布局的广告类型，程序接管其注册点击逻辑以及进行统一封装
 * 2、对于使用SDK模版渲染的广告类型，遵循SDK自己的注册点击逻辑
 */
class FendeLinRender(ad: AbstractAd<*>) : BaseAdRender(ad) {
    /**
     * Created anew on each native show and discarded in release; it stays null for template
     * rendering.
     */
    private var mWidgets: AdWidgetHelper? = null
    /**
     * A View can have only one parent, so it is first removed from any earlier one; otherwise
     * addView would throw.
     */
    private fun addAdView(view: View, container: ViewGroup) {
        if (view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
        val viewContainer = AdContainerLayout(container.context)
        // Show is reported only when the wrapper passes isVideo as true; clicks always reach the
        // ad.
        viewContainer.onShowCallback = { isVideo ->
            if (isVideo) {
                ad.callAdShow()
            }
        }
        viewContainer.onDetachedCallback = { }
        viewContainer.onClickCallback = {
            ad.callAdClick()
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        viewContainer.addView(view, params)
        // When the container yields no params, addView falls back to default params and the height
        // is not forced to MATCH_PARENT.
        val genParams =
            UIUtils.generateLayoutParams(container)
        if (null != genParams) {
            genParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        ad.callAdLoad()
        container.addView(viewContainer, genParams)
    }

    /**
     * Registration runs with empty click lists before any view exists. A view the ad already has
     * is used at once; otherwise renderExpress delivers one later, and a null result adds nothing.
     */
    private fun renderExpress(container: ViewGroup) {
        val clickViews = ArrayList<View>()
        val creativeViews = ArrayList<View>()
        ad.registerViewForInteraction(container, clickViews, creativeViews, mWidgets)
        val render = ad.getAdView(container.context)
        if (render != null) {
            addAdView(render, container)
            return
        }
        ad.renderExpress { view ->
            if (view != null) {
                addAdView(view, container)
            }
        }
    }

    private fun renderNative(container: ViewGroup, mAdView: View) {
        mWidgets?.bindData(ad)
        //需要处理的点击事件列表,包括强制触发SDK默认点击,切记
        val view2Clicks = ArrayList<View>()
        // Parent-click handling and the center tip view apply only to the "gromore" source.
        val isParentClickABDraw = ad.adnSrc == "gromore"
        // Mode one needs the DrawVideoClick ext set to true. The overlay is shown, and when the
        // helper has clickable views they and the overlay become click targets, with container
        // interception turned off. Without that list, the overlay stays visible but is not added.
        if (isParentClickABDraw && ad.loadParams?.getExt<Boolean>("DrawVideoClick") == true) {
            //gromore & 开启父级点击处理
            mWidgets?.layoutOtherLayout?.setVisibility(View.VISIBLE)
            if (mWidgets != null && mWidgets!!.clickableViewList != null) {
                view2Clicks.addAll(mWidgets!!.clickableViewList!!)
                if (mWidgets!!.layoutOtherLayout != null) {
                    mWidgets?.adContainerLayout?.interceptClick = false
                    view2Clicks.add(mWidgets!!.layoutOtherLayout!!)
                }
            }
        } else if (ad.loadParams != null && !ad.loadParams!!.allowFullClick) {
            //有loadParams & 非全区域点击
            mWidgets?.layoutOtherLayout?.setVisibility(View.GONE)
            mWidgets?.adContainerLayout?.interceptClick = ad.allowContainerInterceptClick()
        } else {
            //自动处理模式
            mWidgets?.layoutOtherLayout?.setVisibility(View.GONE)
            mWidgets?.clickableViewList?.let {
                view2Clicks.addAll(it)
            }
        }
        //多个按钮
        mWidgets?.btnActionViewList?.let {
            view2Clicks.addAll(it)
        }
        //单个按钮
        mWidgets?.btnCardActionView?.let {
            view2Clicks.add(it)
        }
        //中心view按钮的类型控制
        if (isParentClickABDraw) {
            if (ad.getAdPatternType() == 116) {
                //直播流
                val adCenterView =
                    mWidgets?.adDrawCenterView
                adCenterView?.let {
                    if (it != null && ad.loadParams?.getExt<Boolean>("DrawLiveClickTipShow") == true) {
                        it.setShowType(1)
                        view2Clicks.add(it)
                    } else it.setShowType(0)
                }
            } else {
                //非直播流
                val adCenterView =
                    mWidgets?.adDrawCenterView
                if (adCenterView != null) {
                    if (adCenterView != null && ad.loadParams?.getExt<Boolean>(
                            "DrawNonLiveClickTipShow"
                        ) == true
                    ) {
                        adCenterView.setShowType(2)
                        view2Clicks.add(adCenterView)
                    } else adCenterView.setShowType(0)
                }
            }
        } else {
            mWidgets?.adDrawCenterView?.setShowType(0)
        }
        //需要处理的其它创意点击列表
        val view2CreativeClicks = ArrayList<View>()
        val genParams =
            UIUtils.generateLayoutParams(container)
        if (null != genParams) {
            genParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Must be set before the root view is attached below, so that a first detach after
        // attaching is handled as the ad asks.
        mWidgets?.adContainerLayout.let {
            //是否拦截容器首次detached
            it?.interceptFirstDetachedWindow = ad.isNeedInterceptAdContainerFirstDetachedWindow()
        }
        // Load is reported after the container is cleared and before the root view is attached.
        container.removeAllViews()
        ad.callAdLoad()
        // The ad decides whether registration happens after or before the root view is in the
        // container; the lists and params are the same either way.
        if (!ad.isRegisterBeforeAd()) {
            container.addView(mAdView, genParams)
            ad.registerViewForInteraction(
                container,
                view2Clicks,
                view2CreativeClicks,
                mWidgets
            )
        } else {
            ad.registerViewForInteraction(
                container,
                view2Clicks,
                view2CreativeClicks,
                mWidgets
            )
            container.addView(mAdView, genParams)
        }
    }

    /**
     * Drops the helper so the inflated views are not kept after release.
     */
    override fun release() {
        super.release()
        mWidgets?.release()
        mWidgets = null
    }

    /**
     * Returns false without touching the container when none is set or the scene is not FendeLin;
     * otherwise it returns true, even if inflation left no root view to render.
     */
    override fun show(): Boolean {
        val container = outerAdContainer ?: return false
        if (!C.isFendeLin(ad.adTypeOfScene)) {
            return false
        }
        // A positive adRenderType takes precedence; for example, adRenderType 0 falls back to
        // renderType.
        val isExpressFendeLin = C.isExpressRender(
            if (ad.adRenderType > 0) ad.adRenderType else ad.renderType
        )
        if (isExpressFendeLin) {
            //模版渲染
            container.removeAllViews()
            renderExpress(container)
            return true
        }

        val layout: Int
        // The coupon layout wins over everything else. Pattern 116 uses the live layout, and all
        // other ads use the default one, each replaced by a nonzero custom layout id.
        if (AGGInner.instance.interceptor.isShowCsjAdCouponAd() && ad.isHasCoupon) {
            layout = R.layout.ad_layout_draw_coupon
        } else if (ad.getAdPatternType() == 116) {
            layout = if (this.nativeLiveRenderLayoutId == 0)
                R.layout.ad_layout_livead
            else
                this.nativeLiveRenderLayoutId
        } else {
            layout = if (this.nativeRenderLayoutId == 0)
                R.layout.ad_layout_fendelin
            else
                this.nativeRenderLayoutId
        }

        mWidgets = AdWidgetHelper()
        // Must be set before parseLayout so that the inflated layout takes the full height.
        mWidgets!!.heightForceMatchParent = true
        if (mWidgets != null) {
            mWidgets!!.parseLayout(container.context, layout)
        }
        if (mWidgets != null && mWidgets!!.rootView != null) {
            renderNative(container, mWidgets!!.rootView!!)
        }
        return true
    }
}
