/*
 * Renders a splash ad into the caller's outer container. show() returns false if no outer
 * container is set or the scene is not a splash type. Otherwise it fires the load callback and
 * wraps the ad in an AdContainerLayout that reports show and click. It then replaces the outer
 * container's children with that layout and returns true. Registration and rendering are posted to
 * run later, preferring a direct ad view over the template render.
 */
package com.jz.ad.core.render

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.C
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.widget.AdContainerLayout

internal class SplashAdRender constructor(ad: AbstractAd<*>) : BaseAdRender(ad) {
    /**
     * 添加子 view 至顶级容器 AdContainerLayout
     * FrameLayout 除了使用 layout_gravity 属性进行内部控件居中，也可以使用 gravity 属性。
     */
    private fun addView(layoutContainer: AdContainerLayout, adView: View) {
        // With MATCH_PARENT on both axes the ad fills the container, and center gravity places it
        // if it measures smaller.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        layoutContainer.addView(adView, layoutParams)
    }

    override fun show(): Boolean {
        val outerContainer: ViewGroup = outerAdContainer ?: return false
        //判断传入的广告场景是否为开屏类型
        if (!C.isSplashAd(ad.adTypeOfScene)) return false
        // Both lists reach registerViewForInteraction empty, because nothing is added to them
        // here.
        val clickViewList: MutableList<View> = mutableListOf()
        val creativeViewList: MutableList<View> = mutableListOf()
        //回调广告加载成功
        ad.callAdLoad()
        //初始化开屏广告容器
        val layoutContainer = AdContainerLayout(outerContainer.context).apply {
            interceptMultiLayoutChange = ad.isNeedInterceptAdContainerMultiLayoutChange()
            enableReportClick = true
            // The show report fires only when the callback's flag is true.
            onShowCallback = {
                if (it) {
                    ad.callAdShow()
                }
            }
            //子 View 移除时的回调
            onDetachedCallback = {}
            //点击回调，上报广告点击
            onClickCallback = { ad.callAdClick() }
        }
        //清空之前的内容
        outerContainer.removeAllViews()
        //添加至顶级容器
        outerContainer.addView(layoutContainer, -1, -1)
        // This runs after show() has already returned true, so the ad view is not yet in place at
        // that point.
        layoutContainer.post {
            //注册可点击视图及创意视图
            ad.registerViewForInteraction(layoutContainer, clickViewList, creativeViewList)
            val ctx: Context = outerContainer.context
            //获取广告视图，尝试直接绘制
            val adView = ad.getAdView(ctx)
            if (adView != null) {
                addView(layoutContainer, adView)
                // Returning here skips the template render whenever a direct view exists.
                return@post
            }
            //尝试使用模板进行绘制
            ad.renderExpress { view ->
                view?.let { addView(layoutContainer, it) }
            }
        }
        return true
    }
}
