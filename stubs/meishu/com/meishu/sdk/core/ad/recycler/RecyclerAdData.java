// Stand-in for a Meishu feed ad: a self-rendered placeholder ("Ad", no images, no video) bound into the app's views.
package com.meishu.sdk.core.ad.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.meishu.sdk.core.ad.MsAdData;
import java.util.List;
import xydj.ads.AdPlaceholder;

public class RecyclerAdData {
    private final MsAdData data = new MsAdData();

    public boolean isNativeExpress() {
        return false;
    }

    public MsAdData getData() {
        return data;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "";
    }

    public String getActionText() {
        return "查看详情";
    }

    public String getIconUrl() {
        return "";
    }

    public String getAppName() {
        return "";
    }

    /** 1 for an app download, 0 for a page. */
    public int getInteractionType() {
        return 0;
    }

    public int getAdPatternType() {
        return 1;
    }

    public String[] getImgUrls() {
        return new String[0];
    }

    /** Reports the exposure once the container shows, and a click on any of the click views. */
    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews, RecylcerAdInteractionListener listener) {
        if (container == null || listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        AdPlaceholder.onShown(container, listener::onAdExposure);
    }

    public void bindMediaView(ViewGroup mediaView, RecyclerAdMediaListener listener) {
    }

    public void resumeVideo() {
    }

    public void pauseVideo() {
    }
}
