package com.ixlefen.opensdk.business.component.read.ui.view.ad;

import android.content.Context;
import android.widget.LinearLayout;

/** The frame an ad of a reader page is put into (the ad managers find it as their layout's first child). */
public class AdLayout extends LinearLayout {
    public AdLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
