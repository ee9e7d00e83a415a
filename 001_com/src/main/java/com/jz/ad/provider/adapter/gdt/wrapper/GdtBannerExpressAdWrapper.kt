/*
 * Wraps a UnifiedBannerView as an express banner. The banner view itself is the rendered ad, so
 * renderExpress passes it straight to the callback, getAdView returns null and registering
 * interaction views does nothing.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.banner2.UnifiedBannerView

class GdtBannerExpressAdWrapper : GdtBaseAdWrapper<UnifiedBannerView>(){

    public override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {

    }

    public override fun onDestroy() {
        material.destroy()
    }

    public override fun renderExpress(l: ((View?) -> Unit)?) {
        l?.invoke(material)
    }

    public override fun getAdView(context: Context): View? {
        return null
    }

}
