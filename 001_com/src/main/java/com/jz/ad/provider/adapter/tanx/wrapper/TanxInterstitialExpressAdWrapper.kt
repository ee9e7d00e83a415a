/*
 * Wraps a Tanx table-screen express ad as an interstitial. registerViewForInteraction has to run
 * before showInner so the listener is in place. That listener maps SDK clicks, shows, closes and
 * errors onto the base callbacks. showInner then asks the material to display itself, which needs
 * an Activity.
 */
package com.jz.ad.provider.adapter.tanx.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alimm.tanx.core.ad.ITanxAd
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd
import com.alimm.tanx.core.ad.view.TanxAdView
import com.alimm.tanx.core.request.TanxError

internal class TanxInterstitialExpressAdWrapper : TanxBaseAdWrapper<ITanxTableScreenExpressAd>() {
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        setAdListener()
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // With a null or non-Activity context, showAd is skipped and nothing is displayed, even
        // though super.showInner has already run.
        if (context is Activity) {
            material.showAd(context as Activity?)
        }
    }

    override fun getAdPatternType(): Int {
        // A fixed pattern type is reported for every instance of this wrapper.
        return 119
    }

    private fun setAdListener() {
        material.setOnTableScreenAdListener(object : ITanxTableScreenExpressAd.OnTableScreenAdListener {
            override fun onAdClicked(adView: TanxAdView?, ad: ITanxAd?) {
                callAdClick(adView)
            }

            override fun onAdShow(ad: ITanxAd?) {
                callAdShowCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onAdShake() {
            }

            override fun onError(error: TanxError?) {
                // A null error is dropped, so no failure is reported in that case.
                if (error != null) {
                    callAdVideoLoadError(error.code, error.message)
                }
            }

            override fun onExposureCommitSuccess(ad: ITanxAd?) {

            }

            override fun onClickCommitSuccess(ad: ITanxAd?) {
            }
        })
    }

}
