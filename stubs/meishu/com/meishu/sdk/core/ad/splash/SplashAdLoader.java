// Stand-in for the Meishu ad SDK's splash loader: the load succeeds with the placeholder, which shows in the container, reports its click and times out after a few seconds.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.meishu.sdk.core.ad.MsAdData;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.loader.InteractionListener;
import xydj.ads.AdPlaceholder;

/**
 * Slot and timeout are ignored and every load succeeds; the placeholder never ticks or reports a
 * skip, only present, click and time-over after AdPlaceholder.SPLASH_MS.
 */
public class SplashAdLoader {
    private SplashAdEventListener listener;

    public SplashAdLoader(Context context, MsAdSlot slot, SplashAdEventListener listener, int timeoutMs) {
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> {
            if (listener != null) listener.onAdReady(new Placeholder());
        });
    }

    public void destroy() {
        listener = null;
    }

    private final class Placeholder implements ISplashAd<InteractionListener> {
        private final MsAdData data = new MsAdData();
        private InteractionListener interaction;
        private boolean shown;

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interaction = listener;
        }

        @Override
        public MsAdData getData() {
            return data;
        }

        @Override
        public boolean isAdValid() {
            return !shown;
        }

        @Override
        public void showAd(ViewGroup container) {
            shown = true;
            FrameLayout view = AdPlaceholder.create(container.getContext());
            view.setOnClickListener(v -> {
                if (interaction != null) interaction.onAdClicked();
            });
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AdPlaceholder.onShown(view, () -> {
                if (listener != null) listener.onAdPresent(this);
                AdPlaceholder.MAIN.postDelayed(() -> {
                    if (listener != null) listener.onAdTimeOver(this);
                }, AdPlaceholder.SPLASH_MS);
            });
        }
    }
}
