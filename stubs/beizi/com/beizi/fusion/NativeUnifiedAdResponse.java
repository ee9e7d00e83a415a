// Stand-in for a Beizi self-rendered feed ad's material: a title, a plain image given inline (the placeholder colour, nothing fetched), and the view container the app fills.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;
import xydj.ads.AdPlaceholder;

public class NativeUnifiedAdResponse {
    private final FrameLayout container;
    private final NativeUnifiedAdListener listener;

    NativeUnifiedAdResponse(Context context, NativeUnifiedAdListener listener) {
        container = new FrameLayout(context);
        this.listener = listener;
    }

    public String getImageUrl() {
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOIzm7CihiGlgQAAOhSAe6/ac0AAAAASUVORK5CYII=";
    }

    public String getIconUrl() {
        return null;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getActionText() {
        return "查看详情";
    }

    public int getMaterialType() {
        return 0;
    }

    /**
     * Material is never video here and getVideoView gives null, so code paths for the SDK's video
     * material never run against this class.
     */
    public boolean isVideo() {
        return false;
    }

    public ViewGroup getViewContainer() {
        return container;
    }

    public View getVideoView() {
        return null;
    }

    public void registerViewForInteraction(List<View> clickViews) {
        for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClick());
        AdPlaceholder.onShown(container, listener::onAdShown);
    }
}
