// Stand-in for a GDT banner: the placeholder view itself; showing it reports exposure and a tap the click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;
import xydj.ads.AdPlaceholder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        extraInfo.put("request_id", UUID.randomUUID().toString());
        AdPlaceholder.fill(this);
        setOnClickListener(v -> listener.onADClicked());
        AdPlaceholder.onShown(this, listener::onADExposure);
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        // Always reports a received ad after a post to the main thread; unlike GDT, no ad is
        // requested and onNoAD never follows.
        AdPlaceholder.MAIN.post(listener::onADReceive);
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public boolean isValid() {
        return true;
    }

    public void destroy() {
    }
}
