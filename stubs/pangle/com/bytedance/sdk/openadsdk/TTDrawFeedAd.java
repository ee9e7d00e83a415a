// Stand-in for a Pangle/CSJ draw (full-screen feed) ad: a feed placeholder ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTDrawFeedAd extends TTFeedAd {
    private DrawVideoListener drawVideoListener;
    private boolean canInterrupt;

    TTDrawFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public void setCanInterruptVideoPlay(boolean can) {
        canInterrupt = can;
    }

    public void setDrawVideoListener(DrawVideoListener listener) {
        drawVideoListener = listener;
    }

    public interface DrawVideoListener {
        void onClickRetry();

        void onClick();
    }
}
