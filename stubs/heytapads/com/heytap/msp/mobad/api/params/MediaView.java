// Stand-in for the OPPO (HeyTap) mobile ads SDK: shows an ad's media, here the placeholder.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.widget.FrameLayout;

import xydj.ads.AdPlaceholder;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        AdPlaceholder.fill(this);
    }
}
