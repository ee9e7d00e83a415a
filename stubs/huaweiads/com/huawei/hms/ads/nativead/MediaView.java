// Stand-in for the Huawei Ads SDK: shows an ad's media, here the placeholder.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import xydj.ads.AdPlaceholder;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent content) {
        if (getChildCount() == 0) AdPlaceholder.fill(this);
    }
}
