// Stand-in for the Tanx ad loader: every load succeeds with placeholder ads, handed back on the main thread.
package com.alimm.tanx.ui;

import android.content.Context;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import java.util.ArrayList;
import java.util.List;
import xydj.ads.AdPlaceholder;

final class PlaceholderLoader implements ITanxAdLoader {
    private final Context context;

    PlaceholderLoader(Context context) {
        this.context = context;
    }

    /**
     * Every request succeeds in this stub; the real loader asks the ad server and can report an
     * error.
     */
    private <T> void deliver(TanxAdSlot slot, OnAdLoadListener<T> listener) {
        AdPlaceholder.MAIN.post(() -> {
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                @SuppressWarnings("unchecked") T ad = (T) new PlaceholderAd(context);
                ads.add(ad);
            }
            listener.onLoaded(ads);
        });
    }

    /**
     * The timeout is ignored in this stub; the real SDK gives up on the splash load when it runs
     * out.
     */
    @Override
    public void loadSplashAd(TanxAdSlot slot, OnAdLoadListener<ITanxSplashExpressAd> listener, int timeout) {
        deliver(slot, listener);
    }

    @Override
    public void loadFeedAd(TanxAdSlot slot, OnAdLoadListener<ITanxFeedExpressAd> listener) {
        deliver(slot, listener);
    }

    @Override
    public void loadTableScreenAd(TanxAdSlot slot, OnAdLoadListener<ITanxTableScreenExpressAd> listener) {
        deliver(slot, listener);
    }

    @Override
    public void loadRewardVideoAd(TanxAdSlot slot, OnRewardAdLoadListener<ITanxRewardExpressAd> listener) {
        deliver(slot, listener);
    }
}
