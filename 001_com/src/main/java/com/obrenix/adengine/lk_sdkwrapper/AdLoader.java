/*
 * Builds ad views against the loader's context and keeps each one in adViews, keyed by its adId.
 * Without a context both factory methods return null. createAdView lays out, registers and
 * optionally shows on the calling thread. createAdCard hands the same steps to an AdInitTask
 * posted to the main looper.
 */
package com.obrenix.adengine.lk_sdkwrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wrapper_oaction.ZkViewSDK;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class AdLoader {

    public HashMap<String, AdLoadCallback> adViews = new HashMap<>();

    public Context context;

    public final AdLoadCallback createAdView(String resPath, boolean autoShow, HashMap params, ZkViewSDK.AdActionListener callback, Map extra) {
        if (this.context == null) {
            return null;
        } else {
            AdLoadCallback adView;
            // a marker file selects the native layout
            if (new File(android.support.v4.media.b_2.h(resPath, "/native_match_w")).exists()) {
                adView = new NativeAdView(this.context, resPath, params, extra, callback);
            } else {
                adView = new AdLoadCallback(this.context, 1, resPath, params, extra, callback);
            }

            // Layout comes before registration and show, so a view in adViews has already been
            // laid out.
            adView.layout(0, 0);
            if (this.adViews != null) {
                this.adViews.put(adView.adId, adView);
            }

            if (autoShow) {
                adView.show();
            }

            return adView;
        }
    }

    /**
     * The card is returned before it is laid out or registered. Both happen only when the posted
     * AdInitTask runs on the main thread, so callers must not expect it in adViews right away.
     */
    public final AdCard createAdCard(String adId, boolean autoShow, HashMap params, ZkViewSDK.AdActionListener callback, Map extra) {
        if (context == null) {
            return null;
        } else {
            AdCard adCard = new AdCard(this.context, adId, params, extra, callback);
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new AdInitTask(this, adCard, autoShow));
            return adCard;
        }
    }
}
