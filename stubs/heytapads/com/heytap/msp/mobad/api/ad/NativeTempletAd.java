// Stand-in for the OPPO (HeyTap) mobile ads SDK: a template feed load gives one placeholder view; render reports success, the view reports
// the show once on screen and a tap as a click.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.ArrayList;
import java.util.List;

import xydj.ads.AdPlaceholder;

public class NativeTempletAd {
    private final Context context;
    private INativeTempletAdListener listener;

    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Every load delivers exactly one ad view and no failure is reported.
     */
    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> {
            if (listener == null) return;
            List<INativeTempletAdView> list = new ArrayList<>();
            list.add(new AdView());
            listener.onAdSuccess(list);
        });
    }

    public void destroyAd() {
        listener = null;
    }

    class AdView implements INativeTempletAdView {
        private View view;

        public View getAdView() {
            if (view == null) {
                view = AdPlaceholder.create(context);
                view.setOnClickListener(v -> {
                    if (listener != null) listener.onAdClick(this);
                });
                AdPlaceholder.onShown(view, () -> {
                    if (listener != null) listener.onAdShow(this);
                });
            }
            return view;
        }

        public void render() {
            getAdView();
            AdPlaceholder.MAIN.post(() -> {
                if (listener != null) listener.onRenderSuccess(this);
            });
        }

        public int getECPM() {
            return 0;
        }

        /**
         * Does nothing here: the view is kept, and its click and show handlers still reach the
         * listener until destroyAd clears it.
         */
        public void destroy() {
        }
    }
}
