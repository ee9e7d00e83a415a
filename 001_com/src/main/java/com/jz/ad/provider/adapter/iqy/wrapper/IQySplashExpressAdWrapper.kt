/*
 * Adapts an IQy splash ad. It supplies the SDK's splash view with a fixed pattern code and, after
 * the base registration, maps the show, click, skip and time-over events onto the base callbacks.
 */
package com.jz.ad.provider.adapter.iqy.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.mcto.sspsdk.IQySplash

class IQySplashExpressAdWrapper : IQyBaseAdWrapper<IQySplash>() {
    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getAdView(context: Context): View? {
        return material!!.splashView
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        material!!.setSplashInteractionListener(object : IQySplash.IAdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onAdSkip() {
                callAdSkipped()
            }

            override fun onAdTimeOver() {
                // When the countdown ends on its own, this is reported as a close, while a user
                // skip goes through callAdSkipped instead.
                callAdClose()
            }

        })
    }


}
