// Stand-in for the OPPO (HeyTap) mobile ads SDK: taps on a download ad's compliance views.
package com.heytap.msp.mobad.api.params;

import android.view.View;

public interface INativeComplianceListener {
    void onClick(View view);

    void onClose();
}
