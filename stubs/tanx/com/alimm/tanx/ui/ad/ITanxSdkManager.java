// Stand-in for the Tanx ad SDK's manager: creates the loader.
package com.alimm.tanx.ui.ad;

import android.content.Context;
import com.alimm.tanx.core.ad.ITanxCoreManager;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;

public interface ITanxSdkManager extends ITanxCoreManager {
    ITanxAdLoader createAdLoader(Context context);
}
