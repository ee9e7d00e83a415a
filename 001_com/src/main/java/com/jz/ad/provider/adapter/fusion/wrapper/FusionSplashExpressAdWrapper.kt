/*
 * Adapts an SDK splash ad: registerViewForInteraction attaches the listener and then shows the ad
 * into the given container, so one call both wires callbacks and displays it. The base show
 * callback comes from the exposure event, while onAdShow is only logged.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.view.View
import android.view.ViewGroup
import com.pelvavik.fusionsdk.api.SplashAd

class FusionSplashExpressAdWrapper : FusionBaseAdWrapper<SplashAd>() {

    override fun registerViewForInteraction(
            container: ViewGroup,
            clickViewList: List<View>,
            creativeViewList: List<View>
    ) {
        material.setAdInteractionListener(object : SplashAd.AdInteractionListener {
            override fun onAdShow() {
                logAdD("fusion onAdShow cal back")
            }

            override fun onAdExposure() {
                callAdShowCallback()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }
        })
        material.showAd(container)
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun onDestroy() {
        // Here the base teardown and onDestroyCallback run before the SDK object is destroyed, the
        // reverse of the other wrappers.
        super.onDestroy()
        material.destroy()
    }

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getSubSrc(ad: SplashAd): String? {
        return if (ad.unionType == 4) {
            "ks"
        } else if (ad.unionType == 2) {
            "gdt"
        } else {
            null
        }
    }

}
