package com.ixlefen.opensdk.business.component.read.ui.layer;

import android.graphics.drawable.Drawable;

/** Told when the reader's page colours or background change, so a layer can match them. */
public interface IReaderPageSettingCallback {
    void setBackgroundColor(int color);

    void setPageHeaderColor(int color);

    void setTextColor(int color);

    void setTitleColor(int color);

    void setBackgroundDrawable(Drawable drawable);

    /** The reader went into (or out of) night mode. */
    void onNightMode(boolean selected);
}
