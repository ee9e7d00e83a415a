/*
 * Wraps a Beizi RewardedVideoAd that the SDK presents full-screen from showInner.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.RewardedVideoAd

//激励广告不注册交互视图
class BeiziRewardExpressAdWrapper : BeiziBaseAdWrapper<RewardedVideoAd>() {

    override fun onDestroy() {
        // The base cleanup, including onDestroyCallback, runs before the material is destroyed,
        // the reverse of the feed and interstitial wrappers.
        super.onDestroy()
        material?.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // Showing needs an Activity and an ad the SDK reports as loaded. Otherwise only the base
        // show step runs.
        if (context is Activity && material != null && material.isLoaded()) {
            material.showAd(context)
        }
    }

    override fun getAdPatternType(): Int {
        return 121
    }
}
