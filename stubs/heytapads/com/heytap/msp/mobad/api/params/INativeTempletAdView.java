// Stand-in for the OPPO (HeyTap) mobile ads SDK: a template feed ad's view.
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeTempletAdView {
    View getAdView();

    void render();

    int getECPM();

    void destroy();
}
