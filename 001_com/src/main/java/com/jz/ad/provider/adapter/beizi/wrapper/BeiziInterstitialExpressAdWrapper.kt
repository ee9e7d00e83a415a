/*
 * Wraps a Beizi InterstitialAd that draws nothing into a container. It is shown only through
 * showInner, which hands the ad to the SDK after the base show step.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.InterstitialAd

class BeiziInterstitialExpressAdWrapper : BeiziBaseAdWrapper<InterstitialAd>() {

    override fun getAdPatternType(): Int {
        return 119
    }

    override fun onDestroy() {
        material?.destroy()
        super.onDestroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setAdListener()
    }

    override fun showInner(context: Context?) {
        // A null or non-Activity context skips the SDK show call silently.
        super.showInner(context)
        (context as? Activity)?.let {
            material.showAd(it)
        }
    }

    private fun setAdListener() {
    }
}
