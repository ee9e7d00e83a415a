/*
 * Wraps an INativeTempletAdView, whose view the SDK builds. Registration goes to the base version
 * without the widget helper, and rendering hands over that view.
 */
package com.jz.ad.provider.adapter.oppo.wrapper

import android.view.View
import android.view.ViewGroup
import com.heytap.msp.mobad.api.params.INativeTempletAdView
import com.jz.ad.core.utils.AdWidgetHelper

class OppoFeedExpressAdWrapper : OppoBaseAdWrapper<INativeTempletAdView>() {

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun renderExpress(block: ((View?) -> Unit)?) {
        // The view goes to the caller before render() is called on the SDK object.
        block?.invoke(material.adView)
        material.render()
    }
}
