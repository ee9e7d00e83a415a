/*
 * Base class of the ad renderers. It holds the ad plus weak references to the context and the
 * outer container, so a renderer does not keep those alive once their owner is gone. Subclasses
 * override show, release and onAdClose. The companion's createRender picks the subclass from the
 * ad's scene type, or from its pattern type for feed ads.
 */
package com.jz.ad.core.render

import android.content.Context
import android.view.ViewGroup
import com.jz.ad.core.C
import com.jz.ad.core.model.AbstractAd
import java.lang.ref.WeakReference

abstract class BaseAdRender(var ad: AbstractAd<*>) {
    /**
     * A setter always creates a new WeakReference, even for null, so the getter returns null after
     * a null is set or after the referent is collected.
     */
    private var weakContext: WeakReference<Context?>? = null
    private var weakOuterAdContainer: WeakReference<ViewGroup?>? = null
    /**
     * Zero means no custom layout; FendeLinRender then falls back to its built-in layouts.
     */
    var nativeRenderLayoutId: Int = 0
    var nativeLiveRenderLayoutId: Int = 0
    var context: Context?
        get() = weakContext?.get()
        set(mContext) {
            weakContext = WeakReference(mContext)
        }

    var outerAdContainer: ViewGroup?
        get() = weakOuterAdContainer?.get()
        set(mContainer) {
            weakOuterAdContainer = WeakReference(mContainer)
        }

    /**
     * Returns false to report that nothing was shown; subclasses return true once they render.
     */
    open fun show(): Boolean {
        return false
    }

    open fun release() {}

    open fun onAdClose() {
    }

    companion object {
        /**
         * Checks run in a fixed order, so a scene type that matches several predicates gets the
         * earliest renderer (splash before reward, for example). A null ad or a type that matches
         * none of them yields null.
         */
        fun createRender(ad: AbstractAd<*>?): BaseAdRender? {
            if (ad == null) {
                return null
            }
            if (C.isSplashAd(ad.adTypeOfScene)) {
                return SplashAdRender(ad)
            } else if (C.isFendeLin(ad.adTypeOfScene)) {
                return FendeLinRender(ad)
            } else if (C.isRewardAd(ad.adTypeOfScene)) {
                return RewardAdRender(ad)
            } else if (C.isFullScreenVideoAd(ad.adTypeOfScene)) {
                return FullScreenVideoAdRender(ad)
            } else if (C.isInterstitialAd(ad.adTypeOfScene)) {
                return InterstitialAdRender(ad)
            } else if (C.isFeedAd(ad.adTypeOfScene) || C.isFeedAdPattern(ad.getAdPatternType())) {
                return FeedAdRender(ad)
            }
            return null
        }
    }
}
